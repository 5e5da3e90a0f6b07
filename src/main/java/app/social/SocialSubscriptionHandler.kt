/*
 * Connects the social feature to NRTS push events and keeps the push session alive with a periodic
 * echo. With the direct flag on, subscribe makes this handler the session's listener and schedules
 * echoRunnable on the main thread. With the flag off, it instead registers one header per topic
 * for the current player inside a coroutine and starts collecting session state events. sendEcho
 * builds and sends a JSON echo when connected, then reposts itself through the same runnable.
 * onEvent drops repeats reported by DuplicateEventFilter and forwards the rest to the
 * SocialEventHandler2.
 */
package app.social

import app.base.ServiceProvider
import app.base.SessionListener
import app.listen.CanonicalJson
import app.listen.NrtsAgent
import app.base.Header2
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.MainThreadHandler
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Subscribes to and processes social NRTS event topics.
 */
class SocialSubscriptionHandler(
    private val userAgent: UserAgent,
    socialNrtsEventHandler: SocialEventHandler2,
    override val coroutineContext: CoroutineContext,
) : SessionListener, CoroutineScope {

    /**
     * Both values are fixed, so isEnabled always returns true and subscriberId always returns
     * "ngpMsg".
     */
    companion object {
        @JvmField
        val IS_USE_DIRECT_RECEIVER_ENABLED = true

        @JvmField
        val ECHO_CATEGORY = "ngpMsg"

        /** Pushes come straight from the session manager (no per-topic subscriptions). */
        @JvmStatic
        fun isEnabled(): Boolean = IS_USE_DIRECT_RECEIVER_ENABLED

        /** The category the push socket's authentication is sent under and answered with (the echo's category). */
        @JvmStatic
        fun subscriberId(): String = ECHO_CATEGORY
    }

    private val eventHandler: SocialEventHandler2 = socialNrtsEventHandler
    internal var pendingJob: Job? = null
    /**
     * Set after the first coroutine subscribe even when no player id was available, so later calls
     * skip registration; sendEcho also reads it in topic mode.
     */
    private var subscribed = false
    /**
     * Keeps a second subscribe from starting another collection of the session's state events.
     */
    private var collecting = false
    /**
     * One name per NrtsTopic value, in enum order; any entry named "ngp-sdk-echo" is skipped
     * during registration.
     */
    internal val topics = NrtsTopic.values()
        .map { it.topicName() }
        .toCollection(arrayListOf<String>())

    /**
     * Maps a topic name to the handle NrtsAgent.register returned; in topic mode sendEcho sends
     * only once an "ngp-sdk-echo" entry is present.
     */
    internal val subscriptions: MutableMap<String, Any?> = mutableMapOf()
    private val eventFilter = DuplicateEventFilter()

    /**
     * The same Runnable instance is posted by subscribe and by every reschedule in sendEcho.
     */
    internal val echoRunnable = Runnable {
        sendEcho()
    }

    fun subscribe(source: String) {
        // In this mode no topics are registered; the session delivers pushes to onEvent through
        // this listener.
        if (IS_USE_DIRECT_RECEIVER_ENABLED) {
            // Receive events directly from the session and start the periodic echo.
            val nrtsAgent = NetflixPlatformProvider.getNetflixPlatform()
                ?.agentManager
                ?.getAgentsByName()
                ?.get("NrtsAgent") as NrtsAgent? ?: return // a platform without the NRTS agent (no pushes)
            val session = nrtsAgent.sessionManager.value
            session.listener = this
            // The first echo runs 30000 ms later; each subscribe call in this mode posts another
            // one.
            MainThreadHandler.handler.postDelayed(echoRunnable, 30000L)
            return
        }
        launch {
            // A later subscribe after success only logs its source and returns.
            if (subscribed) {
                Log.d("nf_socialSubscriptionHandler", "already subscribed to Topics, skip source: $source")
                return@launch
            }
            Log.d("nf_socialSubscriptionHandler", "subscribe to Topics source: $source")
            pendingJob?.cancel()
            pendingJob = null

            val nrtsAgent = NetflixPlatformProvider.getNetflixPlatform()
                ?.agentManager
                ?.getAgentsByName()
                ?.get("NrtsAgent") as NrtsAgent
            // Without a current player id nothing is registered, yet subscribed is still set
            // below, so later calls do not retry.
            val playerId = userAgent.currentPlayerId
            if (playerId != null) {
                for (topic in topics) {
                    if (topic == "ngp-sdk-echo") continue
                    // Each topic gets its own params object holding only the player id under
                    // "ucid".
                    val params = JSONObject().apply {
                        put("ucid", playerId)
                    }
                    val header = Header2(topic, CanonicalJson(params))
                    val reg = nrtsAgent.register(header)
                    subscriptions[topic] = reg
                }
                eventFilter.registerTopics(topics)
            }
            subscribed = true

            // The flag is set before collect is called, so a later subscribe cannot start a second
            // collection while this one runs.
            if (!collecting) {
                collecting = true
                nrtsAgent.sessionManager.value.stateEventsView.collect(AlertPayload(this@SocialSubscriptionHandler))
            }
        }
    }

    // Sends an sdk-echo message while connected and reschedules itself every 30 seconds.
    private fun sendEcho() {
        val nrtsAgent = NetflixPlatformProvider.getNetflixPlatform()
            ?.agentManager
            ?.getAgentsByName()
            ?.get("NrtsAgent") as NrtsAgent
        val transport = nrtsAgent.sessionManager.value.transport
        // When disconnected, nothing is built and control falls through to the reschedule at the
        // end.
        if (transport.connected) {
            // In topic mode the echo waits until subscription has finished and an echo-topic
            // registration exists; both early returns still reschedule.
            if (!IS_USE_DIRECT_RECEIVER_ENABLED) {
                if (!subscribed) {
                    MainThreadHandler.handler.postDelayed(echoRunnable, 30000L)
                    return
                }
                if (subscriptions["ngp-sdk-echo"] == null) {
                    MainThreadHandler.handler.postDelayed(echoRunnable, 30000L)
                    return
                }
            }

            val sdkEcho = JSONObject()
            try {
                sdkEcho.apply {
                    putOpt("category", ECHO_CATEGORY)
                    putOpt("type", "sdk-echo")
                    // The upper bound is exclusive, so msgId is a decimal string from 20001 to
                    // Int.MAX_VALUE - 1.
                    putOpt("msgId", Random.nextInt(20001, Int.MAX_VALUE).toString())
                    putOpt("payload", JSONObject().apply {
                        // Carries the send time in epoch milliseconds and the current player id,
                        // which putOpt leaves out when null.
                        putOpt("fieldOne", System.currentTimeMillis())
                        putOpt("fieldTwo", userAgent.currentPlayerId)
                    })
                }
            } catch (e: JSONException) {
                // After a JSONException the partly filled object is still serialized and sent
                // below.
                Log.d("nf_socialSubscriptionHandler", "buildEchoMsg: $e")
            }
            val msg = sdkEcho.toString()
            Log.d("nf_socialSubscriptionHandler", "sending sdk-echo")
            // Connection is checked again because the message was built after the first check.
            val sender = nrtsAgent.sessionManager.value.transport
            if (sender.connected) {
                sender.socket.send(msg)
            }
        }
        // Reached on every path that does not return early, so the echo loop continues while
        // disconnected.
        MainThreadHandler.handler.postDelayed(echoRunnable, 30000L)
    }

    override fun onEvent(event: ServiceProvider) {
        // Repeats are tracked per service topic; a repeated event never reaches the handler.
        val isFilterEntry = eventFilter.isRepeatedEvent(event.service.topic, event)
        if (!isFilterEntry) {
            // The event's toString result is passed as the category string.
            val eventCategory = event.toString()
            eventHandler.onNrtsEvent(eventCategory, event)
        }
    }
}
