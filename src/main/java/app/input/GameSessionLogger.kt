/*
 * Tracks gameplay sessions and emits heartbeat, start, stop and app-state events through Logger,
 * copying them into the local event store when the session's event recorder is enabled.
 * Construction wires a UiVisibilityListener into the manager's lifecycle callbacks, binds a
 * Handler to the manager's worker thread, checks whether gameplay should begin and posts the first
 * heartbeat. Heartbeats reschedule themselves every 60 seconds, but only while the app is in the
 * foreground. onGameStarted and onGameStopped share the SessionManager timing fields (startTime,
 * accumulatedTime, stopTracker.stoppedAt) and toggle gameplayActive, so they are meant to
 * alternate.
 */
package app.input

import android.os.Handler
import app.activity.ClockProvider
import app.events.EventName
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.AppHeartbeat
import com.netflix.cl.model.event.discrete.game.AppStateChanged
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.cl.model.game.AppStateType
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.mediaclient.util.StringUtil2
import com.unity3d.player.UnityPlayerActivity
import lifecycle.ActivityTracker
import app.agent.AgentManager
import app.agent.AgentManager2
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class GameSessionLogger(
    manager: AgentManager,
    val gameState: SessionManager,
    val eventSink: EventSink,
) {
    @JvmField var gameStarted = false
    /**
     * This is a snapshot of the user agent's profile activation, refreshed only when
     * checkSessionState runs.
     */
    @JvmField var profileActivated = false
    var appForegrounded = false

    /**
     * The Handler is bound to the agent manager's worker thread looper, so every heartbeat runs on
     * that thread.
     */
    val handler: Handler
    /**
     * The same Runnable instance is posted and removed, which lets removeCallbacks in
     * sendHeartbeat cancel exactly the pending heartbeat.
     */
    val heartbeatTask = Runnable { sendHeartbeat() }

    val appState: ActivityTracker
    @JvmField val userAgent: UserAgent

    /**
     * This is set to true by checkSessionState once the profile is activated and the app is in the
     * foreground.
     */
    @JvmField val loggingActive = AtomicBoolean(false)
    /**
     * This is true between onGameStarted and onGameStopped.
     */
    @JvmField val gameplayActive = AtomicBoolean(false)

    /**
     * Holds the session id from the last start; a different id on the next start resets the
     * accumulated play time.
     */
    private var lastSessionId: String? = null

    companion object {
        val HEARTBEAT_INTERVAL_MS = TimeUnit.SECONDS.toMillis(60)

        /**
         * Returns true only when both the previous and current player ids are non-null and differ.
         * For example, previous "a" and current "b" gives true, while previous "a" and current
         * null, or a null event, gives false.
         */
        fun isPlayerChanged(event: PlayerAccessEvent?): Boolean {
            if (event == null) return false

            val previousPlayerId: String? =
                Optional.ofNullable(event.getPrevious()).map { it.playerId }.orElse(null)

            val currentPlayerId: String? =
                Optional.ofNullable(event.getCurrent()).map { it.playerId }.orElse(null)

            return previousPlayerId != null && currentPlayerId != null && previousPlayerId != currentPlayerId
        }
    }

    init {
        val listener = UiVisibilityListener(this)
        // The manager must be an AgentManager2; the handler, store, callbacks and user agent all
        // come from it.
        val impl = manager as AgentManager2
        handler = Handler(impl.getWorkerThread().getLooper())

        appState = impl.getStore()
        val callbacks = impl.getLifecycleCallbacks()
        callbacks.addListener(listener)

        userAgent = impl.findAgent(UserAgent::class.java) as UserAgent

        // appState and userAgent are assigned above because checkSessionState reads both and may
        // start a game session before the first heartbeat is posted.
        checkSessionState()
        handler.post(heartbeatTask)

        val initial =
            if (appState.isForeground()) AppStateType.foregrounded else AppStateType.backgrounded
        // The first state-change event reports the current foreground or background state, with
        // none as the previous state.
        Logger.logEvent(AppStateChanged(gameState.getDeviceId(), initial, AppStateType.none))
    }

    fun sendHeartbeat() {
        // Clearing the pending heartbeat first means a direct call never leaves two scheduled. In
        // the background the heartbeat is not reposted, so heartbeats stop until sendHeartbeat is
        // called again.
        handler.removeCallbacks(heartbeatTask)
        if (appState.isForeground()) {
            Logger.logEvent(AppHeartbeat())

            val duration = gameState.getTotalTime()
            val deviceId = gameState.getDeviceId()
            val logTag = UnityPlayerActivity.adjustValue("001632060F0C023A02021114")
            val msg: StringBuilder
            // GameHeartbeat is sent only with positive play time and a known device id; with zero
            // time or a null id, only the trace line below is written.
            if (duration > 0 && deviceId != null) {
                val logEvent = GameHeartbeat(duration, deviceId)
                Logger.logPriorityEvent(logEvent, UnityPlayerActivity.adjustValue("091100041D4E0B0C140B131402020402131700041E"))
                // Mirror the event into the local event store when recording is enabled
                val recorder = gameState.eventRecorder
                if (recorder.enabled) {
                    val json = logEvent.toJSONObject()
                    Log.traceFormat(
                        UnityPlayerActivity.adjustValue("001632060F0C023A020211143E1D1506111731111815010C06111B011E"),
                        "putting %s",
                        json
                    )
                    app.events.EventSink.logEvent(recorder.context, EventName.GAME_PLAY_EVENT_HEARTBEAT.eventName, json.toString())
                }
                msg = StringBuilder(UnityPlayerActivity.adjustValue("06150C131A030204064E5D4D120B12140C1D0039095B4E"))
            } else {
                msg = StringBuilder(UnityPlayerActivity.adjustValue("06150C131A030204064E5D4D12050817455F4E0308121D08080B3B0A4A4D"))
            }
            Log.trace(logTag, msg.append(deviceId).append(", duration: ").append(duration).toString())

            // The heartbeat reschedules itself 60000 ms later, but only on the foreground path.
            handler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL_MS)
        }
    }

    fun onGameStarted(deviceId: String?) {
        Log.traceFormat(
            UnityPlayerActivity.adjustValue("001632060F0C0236171D03040E003E0B0A1509190306"),
            "%s:: Game started for logging purpose...",
            deviceId
        )
        val recorder = gameState.eventRecorder
        val recorderFlag = StringPrefs.getString(
            recorder.context,
            UnityPlayerActivity.adjustValue("021F0A3E09000A002D1E1C0C18310411001C1A03"),
            null
        )
        // The recorder is switched on only when the stored preference matches one exact value; any
        // other value, or none, leaves the flag as it was.
        if (recorderFlag != null && recorderFlag == UnityPlayerActivity.adjustValue("1A021804")) {
            recorder.enabled = true
        }
        // Clearing stoppedAt and stamping startTime marks the session as running from this moment.
        gameState.stopTracker.stoppedAt = 0L
        gameState.startTime = ClockProvider.currentTimeMillis()
        val sessionId = gameState.getDeviceId()
        // Play time carries over only when the same session id starts again; for example, a first
        // start with lastSessionId null and id "x" resets accumulatedTime to 0.
        if (!StringUtil2.safeEquals(lastSessionId, sessionId)) {
            gameState.accumulatedTime = 0L
        }
        lastSessionId = sessionId
        val gamePlayStart = GameplayStart(sessionId)
        Logger.logPriorityEvent(gamePlayStart, UnityPlayerActivity.adjustValue("091100041D4E0B0C140B131402020402131700041E"))
        val startRecorder = gameState.eventRecorder
        if (startRecorder.enabled) {
            val json = gamePlayStart.toJSONObject()
            Log.traceFormat(
                UnityPlayerActivity.adjustValue("001632060F0C023A020211143E1D1506111731111815010C06111B011E"),
                "putting  start %s",
                json
            )
            app.events.EventSink.logEvent(startRecorder.context, EventName.GAME_PLAY_EVENT_START.eventName, json.toString())
        }
        Log.trace(
            UnityPlayerActivity.adjustValue("001632060F0C023A02021114"),
            UnityPlayerActivity.adjustValue("1D040C131A414A45010B031E08010F2E01484E") +
                    sessionId +
                    UnityPlayerActivity.adjustValue("425009141C00130C1D004A4D") +
                    gameState.getTotalTime()
        )
        // The sink is notified before gameplayActive turns true.
        eventSink.onGameplayStarted()
        gameplayActive.set(true)
    }

    fun checkSessionState() {
        profileActivated = userAgent.isCurrentProfileActivated()
        appForegrounded = appState.isForeground()
        Log.traceFormat(
            "nf_gameSession_logging",
            UnityPlayerActivity.adjustValue("3B0308134E120E021C0B144D08005B47401042500C111E410E0B52081F1F04091308101C0A4A4D440C"),
            profileActivated,
            appForegrounded
        )
        // Gameplay starts only when both conditions hold; otherwise the refreshed snapshot fields
        // are the only effect.
        if (profileActivated && appForegrounded) {
            Log.trace(
                "nf_gameSession_logging",
                UnityPlayerActivity.adjustValue("3D3426411D150617060B14575B4E260608174E0319001C15020152081F1F41020E00021B00174D111B13170A010B")
            )
            loggingActive.set(true)
            // The fixed label passed here is used only in the start trace; the session id comes
            // from gameState.
            onGameStarted(UnityPlayerActivity.adjustValue("1C151D0E1C152E0B1B1A2319001A04"))
        }
    }

    fun onGameStopped(deviceId: String?) {
        Log.traceFormat(
            UnityPlayerActivity.adjustValue("001632060F0C0236171D03040E003E0B0A1509190306"),
            "%s:: Game stopped for logging purpose...",
            deviceId
        )
        val devId = gameState.getDeviceId()
        Log.trace(
            UnityPlayerActivity.adjustValue("001632060F0C023A02021114"),
            UnityPlayerActivity.adjustValue("1D0402114E4C4745010B031E08010F2E01484E") +
                    devId +
                    UnityPlayerActivity.adjustValue("425009141C00130C1D004A4D") +
                    gameState.getTotalTime()
        )
        val stopTracker = gameState.stopTracker
        // Records the stop moment, which onGameStarted clears back to 0L on the next start.
        stopTracker.stoppedAt = ClockProvider.currentTimeMillis()
        // The stop event carries the total play time read while startTime still holds the start
        // time.
        val gamePlayStop = GameplayStop(gameState.getTotalTime(), devId)
        Logger.logPriorityEvent(gamePlayStop, UnityPlayerActivity.adjustValue("091100041D4E0B0C140B131402020402131700041E"))
        val recorder = gameState.eventRecorder
        if (recorder.enabled) {
            val json = gamePlayStop.toJSONObject()
            Log.traceFormat(
                UnityPlayerActivity.adjustValue("001632060F0C023A020211143E1D1506111731111815010C06111B011E"),
                "putting  %s",
                json
            )
            app.events.EventSink.logEvent(recorder.context, EventName.GAME_PLAY_EVENT_STOP.eventName, json.toString())
        }
        // The total is kept in accumulatedTime before startTime is zeroed, so a restart with the
        // same session id continues from it, while a new id resets it to 0.
        gameState.accumulatedTime = gameState.getTotalTime()
        gameState.startTime = 0L

        gameplayActive.set(false)
    }

}
