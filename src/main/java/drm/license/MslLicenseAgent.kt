/*
 * Sets up the app's MSL context, runs a first request through it at start-up, and reads the
 * server's JSON reply to choose a status, a retry, a redirect or a clock update. initialize builds
 * a NetflixMslContext, stores it in session and calls startLicenseFetch. startLicenseFetch either
 * calls sendRequest directly or launches a coroutine. Outcomes become NetflixStatus values passed
 * to updateStatus, and failures are also logged as drm error events. sendRequest retries delivery
 * up to four times before parsing the reply. retryCount is shared by initialize and sendRequest
 * and caps retries at five. session must be set by initialize before any method that reads it.
 */
package drm.license

import app.keystore.BaseSessionCache
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import msl.auth.Base64Utils
import com.netflix.mediaclient.util.MslErrorUtils
import com.netflix.mediaclient.util.StringPrefs as PreferenceUtils
import com.netflix.mediaclient.util.ServerClock
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.PlatformClientContext

import kotlinx.coroutines.launch
import app.agent.AgentManager2
import app.agent.BaseAgent
import app.auth.devicestore.MslRequestSender
import app.crypto.BaseError
import app.drm.ErrorReporter
import drm.license.MslAgentWrapper
import json.JsonObject2 as JsonMap
import app.msl.NetflixMslContext
import app.net.NetworkAgent
import app.net2.BackoffPolicy
import app.net2.UrlValidator
import app.session.FetchException
import app.session.NetflixStatus
import tokens.CacheItem
import app.telemetry.LoggingAgent
import com.netflix.mediaclient.util.StringPrefs
import drm.deviceid.EndpointConfig

/**
 * An agent under the name agentName. statusListener receives every error report this class makes
 * and maps unexpected exceptions to statuses in initialize.
 */
class MslLicenseAgent(
    context: PlatformClientContext,
    private val statusListener: ErrorReporter,
    list: List<*>,
) : BaseAgent(context, list), NamedAgent, license.MslLicenseAgentImpl {
    /**
     * Set only in initialize, after NetflixMslContext is built without error. hasCachedKey,
     * sendRequest, rekeyEntry, startLicenseFetch and clearSessionData read it, so calling any of
     * them earlier throws Kotlin's uninitialized-property exception.
     */
    lateinit var session: NetflixMslContext
    /**
     * Counts retries across initialize (error 207003) and sendRequest (retry and code-2 replies).
     * Once it exceeds 5, those paths log and stop retrying.
     */
    private var retryCount = 0
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Used only for the code-2 retry in sendRequest, which retries only while isValid() holds and
     * waits nextDelay() each time.
     */
    private val backoff: BackoffPolicy = backoffFactory()

    private val agentName: String = "MslAgent"

    /** The MSL client's token factory and decryption, which the push socket's authentication uses. */
    val mslClient: msl.client.MslClient by lazy { msl.client.MslClient { session.createAuthData().id } }

    /** Reports a failure of the MSL client's work for another part (the push socket) with its status. */
    fun reportError(statusCode: StatusCode, sessionId: String?, e: Throwable) {
        // Logs the failure locally, then forwards the status code and throwable to statusListener.
        Log.d(AchievementDao.decode(""), e, "MSL error for session $sessionId", *arrayOf<Any>())
        statusListener.logError(statusCode, e)
    }
    private val retryTask = Runnable {
        try {
            sendRequest(null, null, false)
        } catch (e: Throwable) {
            Log.d(AchievementDao.decode(""), e, AchievementDao.decode(""), *arrayOf<Any>())
        }
    }
    /**
     * Each of these lookups runs on first access and is cached. Here the nullable cast yields null
     * when no EndpointConfig agent is registered. The casts below are non-null, so an absent agent
     * fails on first access.
     */
    val endpointConfig: EndpointConfig? by lazy {
        (manager as AgentManager2).getAgent(EndpointConfig::class.java) as EndpointConfig?
    }
    val userAgent: UserAgent by lazy {
        (manager as AgentManager2).getAgent("UserAgent") as UserAgent
    }
    val configAgent: LoggingAgent by lazy {
        (manager as AgentManager2).getAgent("LoggingAgent") as LoggingAgent
    }
    /**
     * Wraps this agent. Its getErrorContext() supplies the details text of every error event
     * logged here. initialize builds a separate wrapper around configAgent for the context itself.
     */
    val mslAgent: MslAgentWrapper by lazy {
        MslAgentWrapper(this)
    }

    companion object {
        /**
         * One policy is built per agent instance, at construction.
         */
        private fun backoffFactory(): BackoffPolicy = BackoffPolicy(1000, 0.5, 1.5, 60000, 120000)
    }

    /**
     * Checks codes in a fixed order, and the first match is reported to statusListener and
     * returned. For example, an error carrying 207014 maps to MSL_ERROR_204042, the same as 204042
     * itself. Only the 207007 report omits the throwable. Returning null tells initialize that no
     * status applies.
     */
    override fun mapMslError(e: MslErrorException): NetflixStatus? {
        val errorCode = e.a
        if (MslErrorUtils.hasErrorCode(errorCode, 207007)) {
            Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
            statusListener.logError(StatusCode.MSL_ERROR_207007, null)
            return FetchException.MSL_ERROR_207007
        }
        if (MslErrorUtils.hasErrorCode(errorCode, 204042) || MslErrorUtils.hasErrorCode(errorCode, 207014)) {
            Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
            statusListener.logError(StatusCode.MSL_ERROR_204042, e)
            return FetchException.MSL_ERROR_204042
        }
        return if (MslErrorUtils.hasErrorCode(errorCode, 207004)) {
            Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
            statusListener.logError(StatusCode.MSL_ERROR_207004, e)
            FetchException.MSL_ERROR_207004
        } else {
            null
        }
    }

    /**
     * Builds the credential provider and the MSL context, then starts the first fetch. Ends with
     * exactly one updateStatus call on each path: the init failure, a mapped fetch error, an
     * unexpected exception, or OK.
     */
    override fun initialize() {
        Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
        val services = configAgent
        val platformConfig = MslAgentWrapper(services)
        val nlServices = context
        val userAgent = this.userAgent
        val networkAgent = (manager as AgentManager2).getAgent(NetworkAgent::class.java)!! as NetworkAgent
        val networkRequestResponseListener = statusListener
        val httpClient = (manager as AgentManager2).clientStore
        // AppSettings bundles the context, user agent, network agent, status listener and client
        // store as the context's credential provider. The NetworkAgent lookup uses !!, so a
        // missing network agent throws here, before the try below.
        val credentialProviderService = AppSettings(nlServices, userAgent, networkAgent, networkRequestResponseListener, httpClient)

        val initStatus: NetflixStatus = run {
            // The ESN migration exception is caught before the general Throwable so it maps to its
            // own status. Every other construction failure becomes MSL_INIT_FAILED.
            val mslContext = try {
                NetflixMslContext(platformConfig, credentialProviderService)
            } catch (e: EsnMigrationFailedNoNetworkException) {
                Log.d(AchievementDao.decode(""), e, AchievementDao.decode(""), *arrayOf<Any>())
                val reason = FetchException.ESN_MIGRATION_FAILED_NO_NETWORK
                logErrorEvent(reason, mslAgent.getErrorContext(), e)
                return@run reason
            } catch (e: Throwable) {
                Log.d(AchievementDao.decode(""), e, AchievementDao.decode(""), *arrayOf<Any>())
                val reason = FetchException.MSL_INIT_FAILED
                logErrorEvent(reason, mslAgent.getErrorContext(), e)
                return@run reason
            }
            // session is assigned only on this success path, and the cached preference value is
            // cleared right after.
            session = mslContext
            StringPrefs.cachedValue = null
            FetchException.OK
        }
        // Failure statuses carry a negative code
        if (initStatus.statusCode.value < 0) {
            Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
            updateStatus(initStatus)
            return
        }

        // startLicenseFetch may call sendRequest synchronously, so MSL errors from the first
        // request surface here.
        try {
            startLicenseFetch()
        } catch (e: MslErrorException) {
            val reason: NetflixStatus?
            if (MslErrorUtils.hasErrorCode(e.a, 207003)) {
                // Each 207003 adds one to retryCount. The sixth occurrence (count 6) yields
                // MSL_RETRY_LIMIT_REACHED instead of a mapped code.
                Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
                retryCount++
                if (retryCount > 5) {
                    val prefix = AchievementDao.decode("")
                    val error = StringBuilder(prefix).append(retryCount).append(AchievementDao.decode("")).toString()
                    Log.w(AchievementDao.decode(""), error)
                    reason = FetchException.MSL_RETRY_LIMIT_REACHED
                } else {
                    reason = mapMslError(e)
                }
            } else {
                reason = mapMslError(e)
            }
            // When mapMslError returns null, the exception is dropped and execution continues to
            // the success path below.
            if (reason != null) {
                logErrorEvent(reason, mslAgent.getErrorContext(), e)
                Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
                Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
                updateStatus(reason)
                return
            }
        } catch (e: Throwable) {
            // Any other throwable is mapped by statusListener, then logged and reported as the
            // final status.
            val reason = statusListener.mapException(e)
            val tag = AchievementDao.decode("")
            val error = AchievementDao.decode("")
            Log.d(tag, e, StringBuilder(error).append(reason.statusCode).toString())
            logErrorEvent(reason, mslAgent.getErrorContext(), e)
            Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
            updateStatus(reason)
            return
        }

        // Reached on success or on an unmapped MslErrorException. The last-attempt record is
        // cleared before OK is reported.
        ErrorReporter.clearLastAttempt(nlServices)
        val completionStatus = FetchException.OK
        Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
        updateStatus(completionStatus)
    }

    /**
     * Casts status to NetflixStatus, so any other Status type throws ClassCastException. The event
     * carries the code value and name, the cause's stack trace and the given details.
     */
    fun logErrorEvent(status: Status, details: String?, causeThrowable: Throwable?) {
        val status2 = status as NetflixStatus

        val event = ErrorOccurred(
            null,
            ErrorType.drm,
            ErrorDetails(
                status2.statusCode.value.toString(),
                status2.statusCode.name,
                null,
                Log.getStackTraceString(causeThrowable),
                null
            ),
            details
        )

        Logger.INSTANCE.logEvent(event)
    }

    /**
     * A null id returns false without touching session. Otherwise the answer is whether the
     * session store holds a cache item under that id.
     */
    override fun hasCachedKey(pskId: String?): Boolean {
        if (pskId == null) return false
        val mslSession = session
        return mslSession.store.findCacheItem(pskId) != null
    }

    /**
     * Wraps the body in an MSL header, delivers it, and interprets the JSON reply. Returns the
     * decoded payload bytes or null. effectiveRetry true makes follow-up retries and redirects run
     * synchronously inside this call; false hands them to coroutines.
     */
    @Throws(MslException::class)
    fun sendRequest(url: String?, requestBody: ByteArray?, effectiveRetry: Boolean): ByteArray? {
        val data: JsonMap
        if (requestBody != null) {
            Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
            val mslSession = session
            // buildHeader's result is asserted non-null, so a null header throws
            // NullPointerException before any network work.
            data = mslSession.buildHeader(requestBody)!!
        } else {
            Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
            val mslSession = session
            data = mslSession.buildHeader(null as ByteArray?)!!
        }

        Log.d(AchievementDao.decode(""), StringBuilder(AchievementDao.decode("")).append(url).append(AchievementDao.decode("")).append(data).toString())

        // Measured with elapsedRealtime so the round-trip time used for the clock correction is
        // not affected by wall-clock changes.
        val startTime = SystemClock.elapsedRealtime()

        // Up to four attempts; the last failure is reported and rethrown
        val response: JsonMap = run {
            // An empty or null url sends to the context's default target. Otherwise
            // sendRequestWithBase targets the given url. Each pass calls backoff(attempt) with 0,
            // 1, 2 or 3 and uses a fresh sender. The fourth failure is reported to the context as
            // attempt 4 and rethrown.
            if (StringUtils.isEmpty(url)) {
                val mslSession = session

                val options = emptyList<Any>()

                var attempt = 0
                while (attempt < 4) {
                    mslSession.backoff(attempt)
                    val requestSender = MslRequestSender(mslSession)

                    try {
                        return@run requestSender.sendRequest(data, options)
                    } catch (e: Throwable) {
                        if (attempt == 3) {
                            mslSession.reportError(attempt + 1, e)
                            throw e
                        }
                        attempt++
                    }
                }
                throw IllegalStateException(AchievementDao.decode(""))
            }

            val mslSession = session

            val options = emptyList<Any>()

            var attempt = 0
            while (attempt < 4) {
                mslSession.backoff(attempt)
                val requestSender = MslRequestSender(mslSession)

                try {
                    return@run requestSender.sendRequestWithBase(url, data, options)
                } catch (e: Throwable) {
                    if (attempt == 3) {
                        mslSession.reportError(attempt + 1, e)
                        throw e
                    }
                    attempt++
                }
            }

            throw IllegalStateException(AchievementDao.decode(""))
        }

        val elapsed = SystemClock.elapsedRealtime() - startTime
        Log.d(AchievementDao.decode(""), StringBuilder(AchievementDao.decode("")).append(elapsed).append(AchievementDao.decode("")).toString())

        Log.i(AchievementDao.decode(""), StringBuilder(AchievementDao.decode("")).append(response).toString())

        // With no payload object, the result is null. If the payload holds an error code, that
        // code is logged and the result is null. Otherwise its Base64 string is decoded, and a
        // missing or undecodable string also gives null.
        var result: ByteArray? = null
        if (!response.map.containsKey(AchievementDao.decode(""))) {
            result = null
        } else {
            val payload = response.getObject(AchievementDao.decode(""))
            if (!payload.map.containsKey(AchievementDao.decode(""))) {
                val tag = AchievementDao.decode("")
                val base64Data = payload.optString(tag, null as String?)

                if (base64Data == null) {
                    Log.w(AchievementDao.decode(""), AchievementDao.decode(""))
                    result = null
                } else {
                    Log.d(AchievementDao.decode(""), AchievementDao.decode(""), base64Data)

                    try {
                        result = Base64Utils.decodeBase64(base64Data)
                    } catch (e: Throwable) {
                        val tag2 = AchievementDao.decode("")
                        Log.d(tag2, e, AchievementDao.decode(""), *arrayOf<Any>())
                        result = null
                    }
                }
            } else {
                // Stays 0 if the code cannot be read as an int.
                var errorCode = 0
                try {
                    errorCode = payload.getInt(AchievementDao.decode(""))
                } catch (e: Exception) {
                    // keeps the default code
                }
                Log.i(AchievementDao.decode(""), AchievementDao.decode(""), errorCode)
                result = null
            }
        }

        // A retry instruction raises retryCount. Past 5, it is only logged, and parsing goes on to
        // the error and time handling. Otherwise the delay is read in seconds and defaults to -1.
        // For example, 30 becomes 30000 ms.
        if (response.map.containsKey(AchievementDao.decode(""))) {
            retryCount++
            if (retryCount > 5) {
                val maxRetries = 5
                Log.i(AchievementDao.decode(""), AchievementDao.decode(""), maxRetries, retryCount)
            } else {
                val errorData = response.getObject(AchievementDao.decode(""))
                var retryDelay = -1
                try {
                    retryDelay = errorData.getInt(AchievementDao.decode(""))
                } catch (e: Exception) {
                    // keeps the default delay
                }

                val delayMs = retryDelay * 1000

                // The synchronous retry's own result is discarded. On every branch here this call
                // returns early, so the error object and server time below are not processed.
                if (effectiveRetry) {
                    Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
                    sendRequest(null, null, true)
                } else if (delayMs > 0) {
                    Log.d(AchievementDao.decode(""), AchievementDao.decode(""), delayMs)
                    launch(block = DelayedRetry(delayMs, this, null))
                } else {
                    Log.v(AchievementDao.decode(""), AchievementDao.decode(""))
                    launch(block = ResetRetry(this, null))
                }

                Log.v(AchievementDao.decode(""), AchievementDao.decode(""))
                return result
            }
        }

        run {
            if (response.map.containsKey(AchievementDao.decode(""))) {
                val errorResponse = response.getObject(AchievementDao.decode(""))!!
                if (!errorResponse.map.containsKey(AchievementDao.decode(""))) {
                    Log.v(AchievementDao.decode(""), AchievementDao.decode(""))
                } else {
                    val responseCode = errorResponse.getInt(AchievementDao.decode(""))

                    if (responseCode == 2) {
                        val retryReason = AchievementDao.decode("")
                        Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
                        // Code 2 retries at most until retryCount passes 5, and only while the
                        // backoff policy allows. If neither retry runs or the synchronous retry
                        // fails, control falls through to the throw below.
                        retryCount++
                        if (retryCount > 5) {
                            val prefix = AchievementDao.decode("")
                            val message = StringBuilder(prefix).append(retryCount).append(AchievementDao.decode("")).toString()
                            Log.w(AchievementDao.decode(""), message)
                        } else if (backoff.isValid()) {
                            val delay = backoff.nextDelay()
                            Log.i(
                                AchievementDao.decode(""),
                                AchievementDao.decode(""),
                                retryCount, 5, delay, retryReason
                            )
                            // Without effectiveRetry, the retry is scheduled after the backoff
                            // delay. With it, the nested call passes false, so a code 2 in that
                            // reply schedules a coroutine rather than recursing again.
                            if (!effectiveRetry) {
                                launch(block = ReauthRetry(delay, this, null))
                                return@run
                            }
                            try {
                                sendRequest(null, null, false)
                                return@run
                            } catch (e: Throwable) {
                                val prefix = AchievementDao.decode("")
                                val message = StringBuilder(prefix).append(retryCount).append(AchievementDao.decode("")).toString()
                                Log.d(AchievementDao.decode(""), e, message, *arrayOf<Any>())
                            }
                        } else {
                            val prefix = AchievementDao.decode("")
                            val err = StringBuilder(prefix).append(retryCount).append(AchievementDao.decode("")).toString()
                            Log.w(AchievementDao.decode(""), err)
                        }
                    } else if (responseCode == 7) {
                        // Code 7 redirects to a URL from the error object. A missing or invalid
                        // URL is logged and ends in the throw below.
                        Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
                        val tag = AchievementDao.decode("")

                        if (!errorResponse.map.containsKey(tag)) {
                            Log.w(AchievementDao.decode(""), AchievementDao.decode(""))
                        } else {
                            // With effectiveRetry, the redirect is sent synchronously and its
                            // exceptions are logged and swallowed. Otherwise HandleResultCoroutine
                            // is launched.
                            val redirectUrl = errorResponse.getString(AchievementDao.decode(""))
                            if (UrlValidator.isValidUrl(redirectUrl)) {
                                if (effectiveRetry) {
                                    try {
                                        sendRequest(redirectUrl, null, true)
                                    } catch (e: Throwable) {
                                        val prefix = AchievementDao.decode("")
                                        val message = StringBuilder(prefix).append(redirectUrl).append(AchievementDao.decode("")).toString()
                                        Log.d(AchievementDao.decode(""), e, message, *arrayOf<Any>())
                                    }
                                    return@run
                                }
                                launch(block = HandleResultCoroutine(this, null))
                                return@run
                            }
                            val prefix = AchievementDao.decode("")
                            val err = StringBuilder(prefix).append(redirectUrl).append(AchievementDao.decode("")).toString()
                            Log.w(AchievementDao.decode(""), err)
                        }
                    } else if (responseCode == 13) {
                        // Code 13 is accepted without a throw, and processing continues to the
                        // server time.
                        Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
                        return@run
                    }
                }
                // Reached for any other code, a missing code, or a failed code-2 or code-7 path.
                // The error object is logged and raised as RESPONSE_ERROR.
                val tag = AchievementDao.decode("")
                Log.e(
                    tag,
                    AchievementDao.decode(""),
                    errorResponse
                )
                throw MslException(
                    BaseError.RESPONSE_ERROR,
                    String.format(AchievementDao.decode(""), errorResponse)
                )
            }
        }

        if (response.map.containsKey(AchievementDao.decode(""))) {
            // The server time arrives in seconds. For example, 1000 s with a 400 ms round trip
            // gives serverTimeMs 1000200. syncedAtMs records the local wall clock at that moment,
            // and both values are saved to preferences.
            val serverTimeSeconds = response.getLong(AchievementDao.decode(""))
            Log.d(
                AchievementDao.decode(""),
                StringBuilder(AchievementDao.decode("")).append(serverTimeSeconds).append(AchievementDao.decode("")).append(elapsed).toString()
            )

            val appInstance = context
            // Server time corrected by half the round trip
            ServerClock.serverTimeMs = elapsed / 2 + serverTimeSeconds * 1000
            ServerClock.syncedAtMs = System.currentTimeMillis()

            PreferenceUtils.putLong(appInstance, AchievementDao.decode(""), ServerClock.serverTimeMs)
            PreferenceUtils.putLong(appInstance, AchievementDao.decode(""), ServerClock.syncedAtMs)

            if (Log.isDebugEnabled) {
                Log.d(
                    AchievementDao.decode(""),
                    AchievementDao.decode(""),
                    ServerClock.syncedAtMs, ServerClock.serverTimeMs
                )
            }
        }

        return result
    }

    /**
     * Moves the cache item stored under BaseSessionCache.CURRENT_USER to newPskId, then saves the
     * store. An existing item under newPskId is replaced.
     */
    @Throws(MslException::class)
    override fun rekeyEntry(newPskId: String?) {
        // A lost string: the id the sign-in's user id token is kept under until the profile is known.
        val oldPskId = BaseSessionCache.CURRENT_USER
        val mslSession = session
        val cache = mslSession.store

        // The lock on the store makes the remove, put and save one step for other code that locks
        // it. A null id or a missing entry throws before anything changes.
        synchronized(cache) {
            if (newPskId == null) {
                throw MslException(BaseError.NULL_ID, AchievementDao.decode(""))
            }

            val entry = cache.cacheItems.remove(oldPskId) as CacheItem?
                ?: throw MslException(BaseError.ENTRY_NOT_FOUND, AchievementDao.decode("").plus(oldPskId))

            cache.cacheItems.put(newPskId, entry)
            cache.save()
        }
    }

    /**
     * With no stored crypto contexts, the request runs synchronously with effectiveRetry true, so
     * its MSL errors reach initialize. Otherwise RequestCoroutine is launched, and initialize
     * reports OK without waiting for it.
     */
    @Throws(MslException::class)
    fun startLicenseFetch() {
        val mslSession = session
        if (mslSession.store.cryptoContexts.isEmpty()) {
            Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
            sendRequest(null, null, true)
        } else {
            Log.d(AchievementDao.decode(""), AchievementDao.decode(""))
            launch(block = RequestCoroutine(this, null))
        }
    }

    override fun clearCache() = clearSessionData()

    /**
     * Locks the context object itself rather than its store, which is the lock rekeyEntry uses.
     */
    fun clearSessionData() {
        val mslSession = session

        synchronized(mslSession) {
            mslSession.store.clearSessions()
        }
    }

    /**
     * Always returns the constant agentName, "MslAgent".
     */
    override fun getAgentName(): String {
        return agentName
    }
}
