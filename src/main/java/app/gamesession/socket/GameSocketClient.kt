/*
 * Keeps one push WebSocket open for a game session and redials it when it drops. requestConnect
 * obtains a session token and a decrypted key through the license agent, wraps them in a JSON
 * subscribe message, and openSocket dials the endpoint with auth, app id and device headers.
 * OkHttp's listener callbacks then drive the lifecycle: onOpen sends the subscribe message,
 * onMessage handles ping, pong and the subscription acknowledgement and passes every other text
 * frame to the MessageHandler, and onFailure and onClosed decide whether and when to dial again.
 * The socket field ties these together: callbacks ignore any socket that is no longer current,
 * close() clears it, and connectionState holds the reconnect flags that close() records for
 * onClosed. Ping timers and delayed reconnects run on the given Handler, connection attempts run
 * as coroutines in this object's scope, and register() hooks the activity, user-agent and network
 * callbacks only on its first call.
 */
package app.gamesession.socket

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.TrafficStats
import android.os.Handler
import android.os.SystemClock
import app.net2.BackoffPolicy
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.EncodingUtils
import com.netflix.mediaclient.util.RateLimiter
import com.unity3d.player.UnityPlayerActivity
import drm.deviceid.RequestContext
import drm.license.MslLicenseAgent
import drm.license.NamedAgent
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import codec.MessageEncoder
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject
import lifecycle.ActivityHost
import lifecycle.ActivityTracker
import platform.ErrorCodes
import app.social.SocialSubscriptionHandler
import app.telemetry.CrashReporter
import app.graphql.token.GraphQlTokenFetcher
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Serves both as the listener handed to newWebSocket and as the CoroutineScope whose context is
 * the constructor's coroutineContext, so the launch in requestConnect runs there. The eventBus
 * parameter is stored as ActivityHost, and register() casts it back to ActivityTracker to add the
 * session listener.
 */
public class GameSocketClient(@JvmField val context: Context, @JvmField val handler: Handler, @JvmField val clientId: String, @JvmField val userAgent: UserAgent, @JvmField val sessionStore: NamedAgent, eventBus: ActivityTracker, index: MessageHandler, override val coroutineContext: CoroutineContext) : WebSocketListener(), CoroutineScope {
  /**
   * The socket this client currently owns. Every listener callback compares its webSocket argument
   * with this reference to drop events from older sockets. It is null from close() until
   * openSocket assigns the next socket, and openSocket throws while it is non-null.
   */
  @JvmField
  var socket: WebSocket? = null

  /**
   * Holds the subscribe JSON built by requestConnect, not a bare id. onOpen sends it as the first
   * frame, and the ping task sends only while it is non-null. close() clears it together with
   * socket.
   */
  @JvmField
  var pendingSessionId: String? = null

  /**
   * The last runnable posted by scheduleReconnect. It is kept so the next call can remove it,
   * which leaves at most one delayed reconnect from that path waiting on the handler.
   */
  @JvmField
  var reconnectTask: Runnable? = null

  @JvmField
  var flag: Boolean = false

  /**
   * Typed as ActivityHost here, although the constructor takes an ActivityTracker; register()
   * depends on the object really being an ActivityTracker.
   */
  @JvmField
  val eventBus: ActivityHost = eventBus

  /**
   * Gets onOpen(connectionState) once the subscription acknowledgement arrives, handleMessage for
   * every other non-control text frame, and onClose from every close() call.
   */
  @JvmField
  val messageHandler: MessageHandler = index

  @JvmField
  val logTag: String = logTagValue

  /**
   * 1000 is the WebSocket normal-closure status, and close() sends it on every shutdown it starts.
   */
  @JvmField
  val closeCode: Int = 1000

  /**
   * Compared with the trimmed text of each incoming frame; a match counts a pong and closes the
   * socket.
   */
  @JvmField
  val pongMessage: String = pongMessageValue

  /**
   * Sent by pongTimeoutTask, and also recognised in incoming frames, where a match is only
   * counted.
   */
  @JvmField
  val pingMessage: String = pingMessageValue

  @JvmField
  val headerAuthName: String = headerAuthNameValue

  @JvmField
  val headerAppIdName: String = headerAppIdNameValue

  /**
   * Despite its name, this is sent as the value of the header named headerAuthName, and openSocket
   * also writes it to the debug log.
   */
  @JvmField
  val authToken: String = authTokenValue

  @JvmField
  val headerDeviceName: String = headerDeviceNameValue

  @JvmField
  val deviceType: String = deviceTypeValue

  /**
   * Failures 1 to 3 redial at once. Starting with the fourth, the backoff policy picks the delay.
   * For example, when failureCount reaches 4, the test 4 < 4 is false, so the backoff branch runs.
   */
  @JvmField
  val maxRetries: Int = 4

  /**
   * How long heartbeatTask waits after a ping goes out. Any text frame that arrives within these
   * 5000 ms cancels it.
   */
  @JvmField
  val pingIntervalMs: Long = 5000L

  /**
   * Idle time after the last text frame before the next ping: 300000 ms, or five minutes.
   */
  @JvmField
  val pongTimeoutMs: Long = 300000L

  /**
   * The five backoff values below are passed in this order to BackoffPolicy by
   * createBackoffPolicy.
   */
  @JvmField
  val backoffInitialDelayMs: Int = 1000

  @JvmField
  val backoffJitter: Double = 0.5

  @JvmField
  val backoffFactor: Double = 2.0

  @JvmField
  val backoffMaxDelayMs: Int = 60000

  @JvmField
  val backoffMaxRetryDelayMs: Int = 900000

  /**
   * Built with a one-minute window (60000 ms). requestConnect keeps the call count and the window
   * start on it, and refuses the eleventh call inside one window.
   */
  @JvmField
  val rateLimiter: RateLimiter = RateLimiter(TimeUnit.MINUTES.toMillis(1L))

  /**
   * Counts received pongs and pings; onMessage updates it.
   */
  @JvmField
  val messageCounter: MessageCounter = MessageCounter()

  /**
   * State shared by all callbacks: the socket state, open and close timestamps, failure and close
   * counts, and the allowReconnect and waitForQueueCompletion flags that close() records and
   * onClosed acts on.
   */
  @JvmField
  val connectionState: ConnectionState = ConnectionState()

  /**
   * Added as a listener on userAgent in register().
   */
  @JvmField
  val networkMonitor: NetworkMonitor = NetworkMonitor()

  /**
   * Set by the first register() call; any later call returns at once.
   */
  @JvmField
  val started: AtomicBoolean = AtomicBoolean(false)

  /**
   * Reset in onOpen, and consulted by onFailure only after failureCount reaches maxRetries.
   */
  @JvmField
  val backoffPolicy: BackoffPolicy = createBackoffPolicy()

  // Fires when no message arrived in time after a ping: drops the socket and re-arms the ping timer.
  @JvmField
  val heartbeatTask: Runnable = Runnable {
    Log.debug(logTag, timeoutLog)
    // allowReconnect is true and waitForReconnect false. close() nulls socket, so when OkHttp
    // later reports onClosed for this socket it is not treated as stale, and onClosed calls
    // requestConnect without waiting.
    close(timeoutReason, true, false)
    Log.debug(logTag, heartbeatLog)
    // Re-arms the idle ping so the cycle keeps going even though the dropped socket will deliver
    // no more frames.
    handler.postDelayed(pongTimeoutTask, pongTimeoutMs)
  }

  // Sends a ping and arms the heartbeat timeout.
  @JvmField
  val pongTimeoutTask: Runnable = Runnable {
    // The reply deadline is posted before the send is attempted. A skipped ping therefore still
    // ends in heartbeatTask closing the connection 5000 ms later; with socket null, the only
    // results are the log line and that close.
    handler.postDelayed(heartbeatTask, pingIntervalMs)
    val currentSocket: WebSocket? = socket
    // pendingSessionId is non-null only between openSocket and close(), so no ping goes to a
    // socket that never received its subscribe message.
    if (currentSocket != null && pendingSessionId != null) {
      currentSocket.send(pingMessage)
    } else {
      Log.info(logTag, pingSkippedLog)
    }
  }

  /**
   * Added to the activity tracker by register(); built around this client.
   */
  @JvmField
  val sessionListener: SessionListener = SessionListener(this)

  /**
   * Runs during property initialisation, which follows declaration order. The field that calls it
   * must therefore stay below the five backoff fields; otherwise it would read them as 0 and 0.0.
   */
  fun createBackoffPolicy(): BackoffPolicy {
    return BackoffPolicy(backoffInitialDelayMs, backoffJitter, backoffFactor, backoffMaxDelayMs, backoffMaxRetryDelayMs)
  }

  /**
   * Returns a pair of the server token and the decrypted key text. It serialises a new MSL request
   * token, uses it to fetch a token and nonce over GraphQL, then decrypts the nonce with the same
   * MSL client. Any status other than OK, or a missing token or nonce, ends the call with a
   * RuntimeException whose message is logged first.
   */
  suspend fun fetchSessionKeys(): Pair<String, String> {
    Log.debug(logTag, fetchStartLog)
    // Unchecked cast: if sessionStore is not an MslLicenseAgent, this throws ClassCastException.
    val licenseAgent: MslLicenseAgent = sessionStore as MslLicenseAgent
    // If creating or serialising the request token fails, the failure is reported with
    // TOKEN_CREATION_FAILED and the game-play session id, and requestToken is left null.
    val requestToken: String? = try {
      val tokenFactory = licenseAgent.mslClient.tokenFactory
      tokenFactory.serialize(tokenFactory.create() as MessageEncoder)
    } catch (e: Exception) {
      Log.error(agentLogTag, tokenFetchError, e)
      licenseAgent.reportError(ErrorCodes.TOKEN_CREATION_FAILED, NetflixPlatformProvider.getGamePlaySessionId(), e)
      null
    }
    val result = GraphQlTokenFetcher(userAgent.graphQLRepository, requestToken!!).fetchToken()
    if (result.status() != StatusCode.OK) {
      val message: String = fetchStatusErrorPrefix + result.status()
      Log.debug(logTag, message)
      throw RuntimeException(message)
    }
    if (result.token() == null) {
      Log.debug(logTag, missingSessionIdError)
      throw RuntimeException(missingSessionIdError)
    }
    if (result.nonce() == null) {
      Log.debug(logTag, missingPayloadError)
      throw RuntimeException(missingPayloadError)
    }
    // The nonce carries the encrypted key. If decryption fails, the failure is reported with
    // DECRYPTION_FAILED and decrypted stays null when it is converted to text.
    val payloadBytes = EncodingUtils.toBytes(result.nonce())
    var decrypted: ByteArray? = null
    try {
      decrypted = licenseAgent.mslClient.decrypt(payloadBytes)
    } catch (e: Exception) {
      Log.error(agentLogTag, decryptErrorPrefix + payloadBytes, e)
      licenseAgent.reportError(ErrorCodes.DECRYPTION_FAILED, NetflixPlatformProvider.getGamePlaySessionId(), e)
    }
    val sessionKey: String = EncodingUtils.toText(decrypted)
    Log.debug(logTag, fetchResultLog + result.token() + fetchLogSeparator + result.nonce())
    // The first value becomes the session id and the second the session token in
    // buildSubscribeMessage.
    return Pair(result.token()!!, sessionKey)
  }

  @Throws(JSONException::class)
  fun buildSubscribeMessage(keys: Pair<String, String>): String {
    val json = JSONObject()
    val subscriberId = SocialSubscriptionHandler.subscriberId()
    json.putOpt(keyUserAgent, subscriberId)
    json.putOpt(keyClientType, clientTypeValue)
    json.putOpt(keySource, sourceValue)
    // The upper bound is exclusive, so the id falls between 20001 and 2147483646.
    json.putOpt(keyRequestId, Random.nextInt(20001, Int.MAX_VALUE))
    // keys.first is the server token, keys.second the decrypted key text.
    json.putOpt(keySessionId, keys.first)
    json.putOpt(keySessionToken, keys.second)
    return json.toString()
  }

  /**
   * Synchronised on this client, like onClosing, close and requestConnect, so those cannot
   * interleave with it.
   */
  @Synchronized
  override fun onOpen(webSocket: WebSocket, response: Response) {
    if (socket != webSocket) {
      Log.warn(logTag, staleOpenWarning)
      return
    }
    Log.debug(logTag, openedLog)
    val message: String? = pendingSessionId
    if (message != null) {
      Log.debug(logTag, sendPrefix)
      // The subscribe message goes out before the state changes, so it is always the first frame
      // on a new socket.
      webSocket.send(message)
    }
    connectionState.state = SocketState.ACTIVE
    connectionState.openedAtMs = SystemClock.elapsedRealtime()
    // Every successful open resets the backoff policy.
    backoffPolicy.reset()
    Log.debug(logTag, openedStateLog + connectionState.statusSummary() + sessionLogSuffix)
    // Clears the wait flag that openSocket stored for this connection attempt.
    connectionState.waitForQueueCompletion = false
  }

  override fun onMessage(webSocket: WebSocket, text: String) {
    if (socket != webSocket) {
      Log.warn(logTag, staleMessageLog)
      return
    }
    Log.debug(logTag, messagePrefix + text)
    // Any text frame, whatever its content, counts as a sign of life: both timers are removed and
    // the idle ping is scheduled again 300000 ms out.
    handler.removeCallbacks(heartbeatTask)
    handler.removeCallbacks(pongTimeoutTask)
    Log.debug(logTag, heartbeatLog)
    handler.postDelayed(pongTimeoutTask, pongTimeoutMs)
    val trimmed: String = text.trim()
    // Matches on trimmed text, so surrounding whitespace or a newline still counts as a control
    // frame.
    if (trimmed == pongMessage) {
      Log.warn(logTag, pongLog)
      messageCounter.pongCount = messageCounter.pongCount + 1
      // A pong zeroes the failure count. close() then runs with allowReconnect true, so the
      // onClosed that follows redials through requestConnect.
      connectionState.failureCount = 0
      close(serverCloseReason)
    } else if (trimmed == pingMessage) {
      Log.debug(logTag, pingReceivedLog)
      messageCounter.pingCount = messageCounter.pingCount + 1
    } else {
      // The frame is an acknowledgement only if it is a JSON object whose user-agent key equals
      // subscriberId(), whose client type equals clientTypeValue and whose type equals
      // expectedEventValue, ignoring case. It parses the untrimmed text. A parse error is logged
      // and treated as not an acknowledgement.
      val isValid: Boolean = try {
        val json = JSONObject(text)
        json.optString(keyUserAgent) == SocialSubscriptionHandler.subscriberId() && json.optString(keyClientType) == clientTypeValue && json.optString(keyType).equals(expectedEventValue, ignoreCase = true)
      } catch (e: JSONException) {
        Log.error(logTag, com.netflix.android.volley.toolbox.a_2.a(parseErrorLog, text), e)
        false
      }
      // An acknowledgement moves the state to SUBSCRIBED and notifies the handler; it is not
      // passed on as a message. Every other frame, including text that is not JSON, goes to
      // handleMessage.
      if (isValid) {
        Log.debug(logTag, subscribedLog)
        connectionState.state = SocketState.SUBSCRIBED
        messageHandler.onOpen(connectionState)
        return
      }
      messageHandler.handleMessage(text)
    }
  }

  /**
   * Binary frames are only logged, as hex, and never reach the message handler.
   */
  override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
    if (socket != webSocket) {
      Log.warn(logTag, staleMessageLog)
    } else {
      Log.warn(logTag, binaryMessagePrefix + bytes.hex() + hexSuffix)
    }
  }

  override fun onFailure(webSocket: WebSocket, throwable: Throwable, response: Response?) {
    if (socket != webSocket) {
      Log.warn(logTag, staleFailureWarning)
      return
    }
    // Marks the state FAILED before close(), which then sets it to CLOSING.
    connectionState.state = SocketState.FAILED
    if (response != null) {
      Log.exceptionMessage(logTag, throwable, httpFailurePrefix + response.code + codeMessageSeparator + response.message)
    } else {
      Log.exception(logTag, throwable, failureNullLog)
    }
    // Closes before deciding whether to retry, so socket is already null when any new attempt
    // starts.
    close(failureReason)
    // Without connectivity this returns before failureCount is incremented, so failures during an
    // outage do not use up the retry allowance.
    if (!ConnectivityUtils.isConnected(context)) {
      Log.debug(logTag, noNetworkLog)
      return
    }
    val code: Int? = response?.code
    connectionState.failureCount = connectionState.failureCount + 1
    // A missing response (code null) or any HTTP code other than 401 takes the retry path.
    // Example: the second failure gives failureCount 2 and an immediate redial whose reason ends
    // in 2, retrySuffix, 4 and ')'. The fourth failure checks connectivity and
    // backoffPolicy.isValid() instead.
    if (code == null || code != 401) {
      Log.warn(logTag, warnUnexpectedFailure)
      if (connectionState.failureCount < maxRetries) {
        requestConnect(reconnectAttemptPrefix + connectionState.failureCount + retrySuffix + maxRetries + ')', false)
      } else if (!ConnectivityUtils.isConnected(context)) {
        Log.debug(logTag, retryBlockedLog)
      } else if (!backoffPolicy.isValid()) {
        Log.info(logTag, retryLimitLog)
      } else {
        // The delay from the policy goes to scheduleReconnect, which drops it if it is zero or
        // negative.
        val retryDelayMs: Long = backoffPolicy.nextDelay()
        val message: String = reconnectMessage + maxRetries + retryWaitLog + retryDelayMs + retryDelaySuffix
        Log.debug(logTag, message)
        scheduleReconnect(retryDelayMs)
      }
    } else {
      // A 401 is logged, reported to CrashReporter and redialled at once without checking
      // maxRetries. failureCount still rises, and the rate limiter in requestConnect is the only
      // limit on this path.
      Log.debug(logTag, unauthorizedMessage)
      Log.error(errorLogTag, unauthorizedErrorFormat, unauthorizedMessage)
      CrashReporter.reportException(Throwable(unauthorizedMessage))
      requestConnect(unauthorizedReason, false)
    }
  }

  /**
   * Runs when the server starts the close handshake.
   */
  @Synchronized
  override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
    if (socket != webSocket) {
      Log.warn(logTag, closingWarning + code + codeSeparator + reason)
      return
    }
    Log.debug(logTag, closingLogPrefix + code + codeSeparator + reason)
    val message: String
    // CLOSED or CLOSING means this side is already shutting down, so it only logs. Any other state
    // means the server started the close: close(closeReason) answers with 1000, allows a reconnect
    // and returns before the final log line.
    when (connectionState.state) {
      SocketState.CLOSED -> message = closingConnectedLog
      SocketState.CLOSING -> message = closingConnectingLog
      else -> {
        close(closeReason)
        return
      }
    }
    Log.debug(logTag, message)
  }

  override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
    val currentSocket: WebSocket? = socket
    // Unlike the other callbacks, a null socket is accepted as current, because close() nulls the
    // field before OkHttp reports the closure. Only a different non-null socket is stale.
    if (currentSocket != null && currentSocket != webSocket) {
      Log.warn(logTag, staleCloseLog)
      return
    }
    Log.debug(logTag, closedLog + code + codeSeparator + reason)
    connectionState.state = SocketState.CLOSED
    connectionState.closeCount = connectionState.closeCount + 1
    // Acts on the flags recorded by the last close(). For example, heartbeatTask's
    // close(timeoutReason, true, false) leads here to requestConnect(reconnectSignal, false).
    if (connectionState.allowReconnect) {
      connectionState.closedAtMs = SystemClock.elapsedRealtime()
      Log.debug(logTag, reconnectLog)
      val waitForQueue: Boolean = connectionState.waitForQueueCompletion
      requestConnect(reconnectSignal, waitForQueue)
    } else {
      Log.info(logTag, closedNoRetryLog)
    }
  }

  /**
   * Runs inside the coroutine that requestConnect launches, with the subscribe message as
   * sessionId. Each call builds a new OkHttpClient whose cookie jar is a CookieStore built from
   * userAgent.
   */
  fun openSocket(waitForCurrentQueueCompletion: Boolean, sessionId: String) {
    val client: OkHttpClient = OkHttpClient().newBuilder().cookieJar(CookieStore(userAgent)).build()
    // A non-null pushUrl overrides the environment. Otherwise ordinals 0 to 3 choose a URL and any
    // other ordinal falls back to defaultUrl; for example, ordinal 5 uses defaultUrl.
    val endpoint: String = RequestContext.pushUrl(context) ?: when (RequestContext.currentEnvironment(context).ordinal) {
      0 -> defaultUrl
      1 -> urlEnvironment1
      2 -> urlEnvironment2
      3 -> urlEnvironment3
      else -> defaultUrl
    }
    Log.debug(logTag, urlPrefixLog + endpoint + urlSuffix + authToken)
    val request: Request = Request.Builder().url(endpoint).addHeader(headerAuthName, authToken).addHeader(headerAppIdName, clientId).addHeader(headerDeviceName, deviceType).build()
    // Stored before the socket exists; onOpen clears it, and close() overwrites it with its
    // waitForReconnect argument.
    connectionState.waitForQueueCompletion = waitForCurrentQueueCompletion
    for (header in request.headers) {
      Log.debug(logTag, headerLogPrefix + header.first + headerSeparator + header.second)
    }
    // TrafficStats tags the sockets created on the current thread; tag 0 is applied before
    // newWebSocket.
    TrafficStats.setThreadStatsTag(0)
    // Only one socket at a time: if close() has not cleared the previous socket, this throws
    // inside the coroutine and no new socket is created.
    if (socket != null) {
      throw IllegalStateException(socketAlreadyOpen)
    }
    socket = client.newWebSocket(request, this)
    // onOpen sends this value as the first frame.
    pendingSessionId = sessionId
  }

  @Synchronized
  fun close(reason: String? = null, allowReconnect: Boolean = true, waitForReconnect: Boolean = false) {
    Log.debug(logTag, closeLog + reason)
    connectionState.state = SocketState.CLOSING
    connectionState.openedAtMs = 0L
    connectionState.waitForQueueCompletion = waitForReconnect
    connectionState.allowReconnect = allowReconnect
    val webSocket: WebSocket? = socket
    if (webSocket != null) {
      webSocket.close(closeCode, reason)
    }
    // Clearing these makes later callbacks from the old socket stale, except onClosed, which still
    // runs against a null field.
    socket = null
    pendingSessionId = null
    // Called even when no socket was open.
    messageHandler.onClose()
  }

  /**
   * executeAtMillis is a delay for postDelayed, not an absolute time. Zero or negative values drop
   * the request, and a pending earlier reconnect is removed first.
   */
  fun scheduleReconnect(executeAtMillis: Long) {
    if (executeAtMillis <= 0L) {
      return
    }
    reconnectTask?.let { it ->
      handler.removeCallbacks(it)
    }
    val reconnectRunnable: Runnable = Runnable {
      retryConnect(executeAtMillis)
    }
    reconnectTask = reconnectRunnable
    handler.postDelayed(reconnectRunnable, executeAtMillis)
  }

  /**
   * Redials only if connectionState.isConnecting() is false when the task runs; the delay goes
   * into the reason text only.
   */
  fun retryConnect(delayMs: Long) {
    if (!connectionState.isConnecting()) {
      requestConnect(scheduledRetryPrefix + delayMs + millisSuffix, false)
    }
  }

  /**
   * The single entry point for dialling; onFailure, onClosed and retryConnect all call it. Each
   * call passes a rate limit, then an in-progress check, then marks the state ACTIVE under the
   * lock and launches the fetch-and-open coroutine.
   */
  @Synchronized
  fun requestConnect(reason: String, waitForCurrentQueueCompletion: Boolean) {
    Log.debug(logTag, connectLogPrefix + reason)
    // Example: calls at 0 s through 10 s make counts 1 to 11. The first call set windowStartMs.
    // The eleventh sees count 11 > 10 with 10000 ms elapsed, which is within 60000, so it logs and
    // returns.
    rateLimiter.count++
    if (rateLimiter.count == 1) {
      rateLimiter.windowStartMs = System.currentTimeMillis()
    }
    if (rateLimiter.count > 10) {
      if (System.currentTimeMillis() - rateLimiter.windowStartMs <= rateLimiter.windowMs) {
        val elapsedSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - rateLimiter.windowStartMs)
        Log.error(rateLimitTag, rateLimitLog, rateLimiter.count, elapsedSeconds)
        Log.verbose(logTag, rateLimitNotice)
        return
      }
    }
    // Once the window has passed, the count drops to 0 and this call goes ahead. The next call
    // brings the count to 1 and starts a new window. A call at 70 s in the example above goes
    // ahead this way.
    if (System.currentTimeMillis() - rateLimiter.windowStartMs > rateLimiter.windowMs) {
      Log.verbose(rateLimitTag, rateLimitResetLog)
      rateLimiter.count = 0
    }
    if (connectionState.isConnecting()) {
      Log.debug(logTag, pendingConnectLog)
      return
    }
    // Set before the coroutine runs, so a call that arrives while the coroutine is still fetching
    // keys sees this state.
    connectionState.state = SocketState.ACTIVE
    launch {
      // If fetchSessionKeys, buildSubscribeMessage or openSocket throws, the block ends without a
      // socket being opened, and nothing here resets the state set just above.
      openSocket(waitForCurrentQueueCompletion, buildSubscribeMessage(fetchSessionKeys()))
    }
  }

  fun register() {
    // get and set are separate steps; only calls made after the flag is set return here.
    if (started.get()) {
      return
    }
    started.set(true)
    Log.debug(logTag, startingLog)
    (eventBus as ActivityTracker).addListener(sessionListener)
    NetworkMonitor.attach(this)
    userAgent.addListener(networkMonitor)
    Log.debug(logTag, registerLog)
    try {
      // Any error from getSystemService, the cast or the callback registration is caught, logged
      // and sent as a network ErrorOccurred event with its stack trace, so none of them escapes
      // register().
      val connectivityManager: ConnectivityManager = context.getSystemService(connectivityServiceName) as ConnectivityManager
      connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), NetworkCallback(this))
    } catch (error: Throwable) {
      Log.exception(logTag, error, registerErrorLog)
      val stackTrace: String = Log.stackTrace(error)
      val errorDetails = ErrorDetails(registerErrorLog, registerErrorLog, null, stackTrace, null)
      val gamePlaySessionId = NetflixPlatformProvider.getGamePlaySessionId()
      Logger.logEvent(ErrorOccurred(null, ErrorType.network, errorDetails, gamePlaySessionId))
    }
  }

  /**
   * Holds every text constant. Its init block fills them when the class is loaded, before any
   * instance field such as logTag copies one; reading a field before initStrings has run would
   * throw UninitializedPropertyAccessException.
   */
  companion object CompanionObject {
    private lateinit var rateLimitTag: String

    private lateinit var keySessionToken: String

    private lateinit var reconnectAttemptPrefix: String

    private lateinit var pingMessageValue: String

    private lateinit var urlEnvironment3: String

    private lateinit var agentLogTag: String

    private lateinit var keyUserAgent: String

    private lateinit var defaultUrl: String

    private lateinit var sendPrefix: String

    private lateinit var staleOpenWarning: String

    private lateinit var sessionLogSuffix: String

    private lateinit var httpFailurePrefix: String

    private lateinit var keyClientType: String

    private lateinit var warnUnexpectedFailure: String

    private lateinit var timeoutReason: String

    private lateinit var messagePrefix: String

    private lateinit var pingReceivedLog: String

    private lateinit var headerSeparator: String

    private lateinit var staleFailureWarning: String

    private lateinit var headerAppIdNameValue: String

    private lateinit var connectivityServiceName: String

    private lateinit var codeMessageSeparator: String

    private lateinit var missingSessionIdError: String

    private lateinit var headerDeviceNameValue: String

    private lateinit var rateLimitLog: String

    private lateinit var startingLog: String

    private lateinit var urlSuffix: String

    private lateinit var logTagValue: String

    private lateinit var registerLog: String

    private lateinit var openedLog: String

    private lateinit var errorLogTag: String

    private lateinit var keyType: String

    private lateinit var closedLog: String

    private lateinit var closeReason: String

    private lateinit var fetchResultLog: String

    private lateinit var rateLimitResetLog: String

    private lateinit var urlPrefixLog: String

    private lateinit var headerLogPrefix: String

    private lateinit var authTokenValue: String

    private lateinit var retrySuffix: String

    private lateinit var staleMessageLog: String

    private lateinit var sourceValue: String

    private lateinit var socketAlreadyOpen: String

    private lateinit var fetchLogSeparator: String

    private lateinit var failureReason: String

    private lateinit var unauthorizedMessage: String

    private lateinit var parseErrorLog: String

    private lateinit var tokenFetchError: String

    private lateinit var pingSkippedLog: String

    private lateinit var headerAuthNameValue: String

    private lateinit var closingConnectedLog: String

    private lateinit var noNetworkLog: String

    private lateinit var retryLimitLog: String

    private lateinit var closingConnectingLog: String

    private lateinit var closeLog: String

    private lateinit var expectedEventValue: String

    private lateinit var rateLimitNotice: String

    private lateinit var retryDelaySuffix: String

    private lateinit var registerErrorLog: String

    private lateinit var unauthorizedErrorFormat: String

    private lateinit var missingPayloadError: String

    private lateinit var pongMessageValue: String

    private lateinit var openedStateLog: String

    private lateinit var keySessionId: String

    private lateinit var urlEnvironment1: String

    private lateinit var closedNoRetryLog: String

    private lateinit var closingWarning: String

    private lateinit var subscribedLog: String

    private lateinit var retryBlockedLog: String

    private lateinit var unauthorizedReason: String

    private lateinit var decryptErrorPrefix: String

    private lateinit var serverCloseReason: String

    private lateinit var fetchKeyLogSeparator: String

    private lateinit var scheduledRetryPrefix: String

    private lateinit var timeoutLog: String

    private lateinit var failureNullLog: String

    private lateinit var deviceTypeValue: String

    private lateinit var retryWaitLog: String

    private lateinit var keyRequestId: String

    private lateinit var pongLog: String

    private lateinit var binaryMessagePrefix: String

    private lateinit var urlEnvironment2: String

    private lateinit var fetchStartLog: String

    private lateinit var keySource: String

    private lateinit var reconnectLog: String

    private lateinit var closingLogPrefix: String

    private lateinit var reconnectMessage: String

    private lateinit var hexSuffix: String

    private lateinit var fetchStatusErrorPrefix: String

    private lateinit var millisSuffix: String

    private lateinit var reconnectSignal: String

    private lateinit var pendingConnectLog: String

    private lateinit var connectLogPrefix: String

    private lateinit var heartbeatLog: String

    private lateinit var staleCloseLog: String

    private lateinit var clientTypeValue: String

    private lateinit var codeSeparator: String

    init {
      initStrings(false)
    }

    /**
     * With recurse false, each field is assigned once from StringDecoder.decode applied to
     * adjustValue's result. With recurse true, that pass runs first and every field is then
     * assigned again.
     */
    @JvmStatic
    fun initStrings(recurse: Boolean) {
      if (recurse) {
        initStrings(false)
      }
      rateLimitTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("29232334222C1F3209120916310E"))
      keySessionToken = StringDecoder.decode(UnityPlayerActivity.adjustValue("2630080E17391D"))
      reconnectAttemptPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("35201F092D361F1D14300E2435151F012E1173123F281113260B073E0156"))
      pingMessageValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("020634296328131007"))
      urlEnvironment3 = StringDecoder.decode(UnityPlayerActivity.adjustValue("30360F5C6C770D0D4E0C010C301E1C0C720036132E720D0F11021E390D420B081F512A36"))
      agentLogTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("2923230B3034251F071A0E16"))
      // This key is written into the subscribe message and also read from incoming frames to
      // recognise the acknowledgement.
      keyUserAgent = StringDecoder.decode(UnityPlayerActivity.adjustValue("2424080324370807"))
      defaultUrl = StringDecoder.decode(UnityPlayerActivity.adjustValue("30360F5C6C770A0B13174E122613175A3211270636351B44060B1F7F021F"))
      sendPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("342012022A361D5E010A140A740C120D301B3204607C"))
      staleOpenWarning = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B331626364044403C0C0D27191754331837402D3901190A071935014045040C10323725"))
      sessionLogSuffix = StringDecoder.decode(UnityPlayerActivity.adjustValue("673113462C281F10401C0F0C3A191000351B3D4E7472"))
      httpFailurePrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3A072A340F0C05455A42371317116654"))
      // Used both when building the subscribe message and when checking the acknowledgement, so
      // both sides use the same key.
      keyClientType = StringDecoder.decode(UnityPlayerActivity.adjustValue("333C0C03"))
      warnUnexpectedFailure = StringDecoder.decode(UnityPlayerActivity.adjustValue("092A084677684B52400B121B74081C542E11300F3432060911"))
      timeoutReason = StringDecoder.decode(UnityPlayerActivity.adjustValue("172C1201"))
      messagePrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3103302B1B19055340"))
      pingReceivedLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("15201F032A2E1F1A400D051124131D07395435123531431900160435074C0A034B0D382B344D2133323776"))
      headerSeparator = StringDecoder.decode(UnityPlayerActivity.adjustValue("7D65"))
      staleFailureWarning = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3A072A340F0C05455A4217101C073910730F3638431D0006013F16070019475E34222E02233F"))
      headerAppIdNameValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("3F681203373E1617185205113A"))
      connectivityServiceName = StringDecoder.decode(UnityPlayerActivity.adjustValue("242A1208263B0E171616141B"))
      codeMessageSeparator = StringDecoder.decode(UnityPlayerActivity.adjustValue("6B65111524625A"))
      missingSessionIdError = StringDecoder.decode(UnityPlayerActivity.adjustValue("20321D126331095E0E0A0C0E785C111535183A0E3D7C0C1F11"))
      headerDeviceNameValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("3F681203373E161718521711791D060034593E0F3E39"))
      rateLimitLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3203341D0C1B0E0B40163B1353123D0727403719150F0B10313F00021108194378216019383739142238052F2D31157A6C24"))
      startingLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("14311D1437780D1B020C0F013F1907362E1D37073F724D44"))
      urlSuffix = StringDecoder.decode(UnityPlayerActivity.adjustValue("673215122B78150C0918090C6E5C"))
      logTagValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("29232311263A0911031405160B0B00"))
      registerLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("0B2C0F1226361310075F060D265C1D1128033C12317C021C040D1E31170509041F07736B6E"))
      openedLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B33162636404440"))
      errorLogTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("2923230A2C3F251B18"))
      keyType = StringDecoder.decode(UnityPlayerActivity.adjustValue("2A361B"))
      closedLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3F0A2C2B1F1A5A4540013B18164E7C"))
      closeReason = StringDecoder.decode(UnityPlayerActivity.adjustValue("0429131526782D1B022C0F013F1907543E0D73333F2E150F17"))
      fetchResultLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("2630080E1737111B0E0C4005231D074E"))
      rateLimitResetLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3203341D0C1B0E0B40163D1116542B1D3D04352B43051301007C551E001E0E0A292C2E0A71371926322410182B2B15332C32"))
      urlPrefixLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("0437190737311419400805002713101F3900734D7A3F0C040B0111241C02024D1F117D12134D39352F2477"))
      headerLogPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("0F201D02262A5A"))
      // The Origin value did not survive the rewrite (it decodes to control characters, which no header may carry);
      // a guess stands in: the push server of the stand-in does not read it
      authTokenValue = "https://www.netflix.com"
      retrySuffix = StringDecoder.decode(UnityPlayerActivity.adjustValue("676D"))
      staleMessageLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3103302B1B1905455A4217101C073910730F3638431D0006013F16070019475E34222E02233F"))
      sourceValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("262B18142C311E39011205"))
      socketAlreadyOpen = StringDecoder.decode(UnityPlayerActivity.adjustValue("10201E152C3B111B145F010E2619121025543C103F32060E"))
      fetchLogSeparator = StringDecoder.decode(UnityPlayerActivity.adjustValue("6B6512092D3B1F44"))
      failureReason = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3A072A340F0C05"))
      unauthorizedMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("737542EC4DDE04EE9B1A49215636E758E21FEA4F82F2F9572FA80A7E79F73D985065B6F982F870E03CC67C1C1C7F047DF2CFA8D99509"))
      parseErrorLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("242A090A27781411145F1003260F1654311120133B3B065045"))
      tokenFetchError = StringDecoder.decode(UnityPlayerActivity.adjustValue("322B1D042F3D5A0A0F5F0707203112072811213435370604"))
      pingSkippedLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("10201E152C3B111B145F0E0D205C1C04391A3604767C160404061E3555180A4D181B3321601D38343B71"))
      headerAuthNameValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("083715012A36"))
      closingConnectedLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("10201E4610371915050B40013B121D113F003A0F347C140B1644113C1A1F00094B1F3321601A347A2E35342F0D2D213A5B24252F08362C3C6E600A11612E3939333E171156"))
      noNetworkLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3A072A340F0C05455A423A13531A3900240F28374D4A2B0B0670070906020510382634043F3D72"))
      retryLimitLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("042412462D370E5E121A14102D5C071B7C06360335320D0F061052311B150802191B7D3033043F3D7C3236290F3422385B37262C123C3B"))
      closingConnectingLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("10201E4610371915050B40013B121D113F003A0F347C140B1644113C1A1F0C030C5E3C2B244D263F7C2232290132323B1F672A2C142C2B3528616E3A2E6038222F3F10181F53"))
      closeLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("0429131526780D1B020C0F013F1907587C1732152939074A071D52"))
      expectedEventValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("0630080E26360E17031E140B3B12530729173005292F"))
      rateLimitNotice = StringDecoder.decode(UnityPlayerActivity.adjustValue("28351908143D182D0F1C0B07203F1C1A3211301433330D505F44013B1C1C150405197D6860193E357C3D36241D7B252A0F2224300F2C6C"))
      retryDelaySuffix = StringDecoder.decode(UnityPlayerActivity.adjustValue("6E650809633D090A011D0C0B27145317331A3D0539280A050B45"))
      registerErrorLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("35201B0F302C1F0C2E1A14153B0E1838350727053439115045021339190901"))
      unauthorizedErrorFormat = StringDecoder.decode(UnityPlayerActivity.adjustValue("2B2A1B2E22361E12051B251A37190300351B3D3733280B0510103122141F0D040519142B0408332F3B707239"))
      missingPayloadError = StringDecoder.decode(UnityPlayerActivity.adjustValue("292A12052678130D4011150E385053163D1D3F09343B43051010"))
      // Compared against the trimmed text of incoming frames in onMessage.
      pongMessageValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("18063029101D25"))
      openedStateLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("0E315C122C37115E"))
      keySessionId = StringDecoder.decode(UnityPlayerActivity.adjustValue("2630080E1737111B0E"))
      urlEnvironment1 = StringDecoder.decode(UnityPlayerActivity.adjustValue("30360F5C6C770D0D4E0F15113C5200003D133A0E3D720D0F11021E390D42060206512A36"))
      closedNoRetryLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("092A0846313D150E0511090C335C101B321A36032E350C0445131A351B4C151F0E08342A351E713532357723177B273214342C245A"))
      closingWarning = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3F0A2C2B131007455A4217101C073910730F3638431D0006013F16070019475E34222E02233F72701425003E7E7E"))
      subscribedLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("2630080E632B0F1D031A050631185F543011274039300A0F0B1001701E020A1A"))
      retryBlockedLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("092008112C2A115E090C402C1B2853152A153A0C3B3E0F0F4944163F55020A194B1A3265251521353235393E0D3A287E19262A2B143924756F143C076134396D29321C050C1C1C02121512591116000621130A7A163F0A05401D1D5805104D041C1A1B0A083536377A"))
      unauthorizedReason = StringDecoder.decode(UnityPlayerActivity.adjustValue("35201F092D361F1D143E0616310E301B331F3A050839051800171A"))
      decryptErrorPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("322B1D042F3D5A0A0F5F130B331253"))
      serverCloseReason = StringDecoder.decode(UnityPlayerActivity.adjustValue("042913152A361D5E0F114011310E05112E5421052B29061911"))
      fetchKeyLogSeparator = StringDecoder.decode(UnityPlayerActivity.adjustValue("6B6512092D3B1F360D1E035874"))
      scheduledRetryPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("352008143A311419401010073A5C1212281121402D3D0A1E0C0A1570"))
      timeoutLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("172C1201632C1313051B400D21085F542E113C103F320A0402442535173F0A0E001B29"))
      failureNullLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3A072A340F0C05455A"))
      deviceTypeValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("232010073A3D1E3F150B08"))
      retryWaitLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("6E651A0931780D1B025F130D37171600705420143B2E174A001C023F1B090B19021F3165220C32313336316A4C"))
      keyRequestId = StringDecoder.decode(UnityPlayerActivity.adjustValue("2A361B2F27"))
      pongLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("15201F032A2E1F1A400D0513211900007C12210F377C100F1712172255180A4D08123236254D3235323E322910322B305A"))
      binaryMessagePrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3103302B1B19055340002D0816077C0636033F35150F0144"))
      urlEnvironment2 = StringDecoder.decode(UnityPlayerActivity.adjustValue("30360F5C6C770D0D4E0B051120521D1128123F0922720005084B0523"))
      fetchStartLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("20200827362C122A0F14050C27"))
      keySource = StringDecoder.decode(UnityPlayerActivity.adjustValue("23200A0F203D2E07101A"))
      reconnectLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("1520131626361310075F030D3A121617281D3C0E7A2B0B0F0B440222101A0C021E0D7D2A2E0871332F7034260B28213A556967"))
      closingLogPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3F0A2C2B1310075340013B18164E7C"))
      reconnectMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("15201D052B3D1E5E0D1E1842261907062554300F2F32174A4D"))
      hexSuffix = StringDecoder.decode(UnityPlayerActivity.adjustValue("6B65080E2A2B5A0D0810150E305C3D3B08543B012A2C060444"))
      fetchStatusErrorPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("20321D12633E1F0A0317400435151F11385420143B2816195F"))
      millisSuffix = StringDecoder.decode(UnityPlayerActivity.adjustValue("67280F"))
      reconnectSignal = StringDecoder.decode(UnityPlayerActivity.adjustValue("1520131626365A110E3C0C0D271917"))
      pendingConnectLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("28351908143D182D0F1C0B07203F1C1A3211301433330D4A160F1B2005050B0A4B537D2A30083F152E1F272F0A322A39"))
      connectLogPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("28351908143D182D0F1C0B07203F1C1A3211301433330D4A060507231056"))
      heartbeatLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("14311D1437311419400F090C335C071D3111214E7472"))
      staleCloseLog = StringDecoder.decode(UnityPlayerActivity.adjustValue("282B3F0A2C2B1F1A5A4540213813001138543C0C3E7C140F07171D331E0911414B173A2B2F1F34"))
      // Written into the subscribe message and required again in the acknowledgement check, so a
      // single value serves both uses.
      clientTypeValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("2630080E"))
      // Joins the close code and reason in the onClosing and onClosed log lines.
      codeSeparator = StringDecoder.decode(UnityPlayerActivity.adjustValue("6B650E03222B15105A5F"))
    }
  }
}
