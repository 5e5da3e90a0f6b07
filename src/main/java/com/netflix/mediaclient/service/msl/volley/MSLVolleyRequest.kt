/*
 * Provides the shared base for Volley requests that also implement MSLRequest. Construction stamps
 * each instance with a random requestId and a start time. initUrl or a(url) fixes the target URL
 * and its hash, and buildHeaders fills the request's header map with the id, cookies, retry count,
 * timestamp and version. A successful result passes through a(NetworkResponse), which stores
 * cookies, and a(T), which logs elapsed time before calling onResponse. A failure passes through
 * b(VolleyError), which turns network causes and HTTP codes into StatusCodeError, and
 * a(VolleyError), which logs an error event and calls handleFailure; MSL errors that demand logout
 * or relogin reach ensureAgentReady.
 */
package com.netflix.mediaclient.service.msl.volley

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import app.activity.ClockProvider
import com.netflix.android.volley.AuthFailureError
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.Response
import com.netflix.android.volley.RetryPolicy
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.msl.MSLRequest
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.AchievementUnlockResult
import com.netflix.mediaclient.util.DeleteAllContinuation
import com.netflix.mediaclient.util.StringUtil2
import com.netflix.mediaclient.util.VolleyErrorMapper
import com.netflix.msl.MslErrorException
import app.net2.CookieUtils
import app.crypto.ErrorCategory
import app.auth.devicestore.ResponseData
import drm.license.MslLicenseAgent
import drm.license.NamedAgent
import app.msl.MslMessage
import app.msl.MslContextBase as MslStore
import mslerror.MslError
import app.net.NetworkAgent
import status.ErrorResult
import app.session.NetflixStatus
import app.storage.secure.Defaults
import app.agent.BaseAgent
import drm.deviceid.EndpointConfig
import drm.deviceid.RequestContext
import app.telemetry.LoggingAgent
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Collections
import java.util.HashMap
import java.util.UUID

/**
 * T is the parsed result type handed to a(T). Subclasses supply buildRequest, handleFailure,
 * onResponse and onAuthReady, and must assign handler before ensureAgentReady can post to it.
 */
abstract class MSLVolleyRequest<T>() : Request<T>(1), MSLRequest {
    open var config: LoggingAgent? = null
    open var store: NetworkAgent? = null
    var userAgent: UserAgent? = null
    var errorHandler: MslLicenseAgent? = null
    lateinit var handler: Handler
    /**
     * Set only by initUrl, from the URI path, with four characters dropped when it starts with
     * pathPrefix.
     */
    open var path: String? = null
    /**
     * Created lazily by f(); buildHeaders writes into this same map, so its headers stay on the
     * request object.
     */
    open var headers: MutableMap<String?, String?>? = null
    open var url: String? = null
    /**
     * Holds the host's hash after initUrl but the whole URL string's hash after a(url); it stays 0
     * when no URL or an empty one was given.
     */
    open var urlHash = 0
    var context: Context? = null
    var credentialRegistry: MSLUserCredentialRegistry? = null
    var mslContext: MslStore? = null
    /**
     * Drawn at construction and replaced by buildHeaders when the header map already carries a
     * different id, so an id in the headers wins.
     */
    lateinit var requestId: UUID
    open var token: String? = null
    /**
     * Holds the ClockProvider start time until a(T) or a(VolleyError) overwrites it with the
     * elapsed duration.
     */
    var startTime: Long = 0
    var delayMillis: Long = 0
    var endpointConfig: EndpointConfig? = null


    /**
     * Every string here is a log message, header or cookie name, or format pattern; all stay null
     * until initStrings runs from the static init below.
     */
    companion object {
        private var notLoggedInMessage: String? = null
        private var agentNotReadyMessage: String? = null
        private var readyMessage: String? = null
        private var logoutMessage: String? = null
        var urlAlreadySetMessage: String? = null
        var encodeErrorMessage: String? = null
        var notFoundFormat: String? = null
        var requestErrorMessage: String? = null
        var mslErrorLogMessage: String? = null
        var nullErrorMessage: String? = null
        var logoutLogMessage: String? = null
        private var unknownErrorMessage: String? = null
        private var mslErrorMessage: String? = null
        var errorFormat: String? = null
        var parameterName: String? = null
        var errorParameterName: String? = null
        var defaultValue: String? = null
        private var cookieHeader: String? = null
        private var pathPrefix: String? = null
        var cookieKey: String? = null
        var cookieKeyName: String? = null
        var cookieSeparator: String? = null
        var secondaryCookiePrefix: String? = null
        var retryCountKey: String? = null
        var timestampKey: String? = null
        var versionKey: String? = null
        var requestIdHeader: String? = null
        var cookieHeaderPrefix: String? = null
        var logTag: String? = null
        var authFailureMessage: String? = null
        var contentType: String? = null
        var statusCodeLabel: String? = null
        var charsetName: String? = null
        var exceptionMessage: String? = null
        var elapsedLogPrefix: String? = null
        var timeClassSeparator: String? = null
        var setCookieHeader: String? = null
        var errorPrefix: String? = null
        var errorBodyPrefix: String? = null

        init {
            initStrings(false)
        }

        // Fills the string constants when the class is loaded.
        @JvmStatic
        fun initStrings(reset: Boolean) {
            // With reset true it first runs the same assignments with false, so the end state
            // matches a plain call with false.
            if (reset) initStrings(false)
            errorParameterName = AchievementConverters.decodeString("")
            versionKey = AchievementConverters.decodeString("")
            logoutLogMessage = AchievementConverters.decodeString("")
            cookieKey = AchievementConverters.decodeString("")
            contentType = AchievementConverters.decodeString("")
            logoutMessage = AchievementConverters.decodeString("")
            readyMessage = AchievementConverters.decodeString("")
            requestErrorMessage = AchievementConverters.decodeString("")
            setCookieHeader = AchievementConverters.decodeString("")
            nullErrorMessage = AchievementConverters.decodeString("")
            defaultValue = AchievementConverters.decodeString("")
            urlAlreadySetMessage = AchievementConverters.decodeString("")
            parameterName = AchievementConverters.decodeString("")
            cookieHeader = AchievementConverters.decodeString("")
            errorPrefix = AchievementConverters.decodeString("")
            encodeErrorMessage = AchievementConverters.decodeString("")
            charsetName = AchievementConverters.decodeString("")
            errorFormat = AchievementConverters.decodeString("")
            statusCodeLabel = AchievementConverters.decodeString("")
            elapsedLogPrefix = AchievementConverters.decodeString("")
            secondaryCookiePrefix = AchievementConverters.decodeString("")
            timestampKey = AchievementConverters.decodeString("")
            retryCountKey = AchievementConverters.decodeString("")
            cookieKeyName = AchievementConverters.decodeString("")
            timeClassSeparator = AchievementConverters.decodeString("")
            mslErrorLogMessage = AchievementConverters.decodeString("")
            authFailureMessage = AchievementConverters.decodeString("")
            requestIdHeader = AchievementConverters.decodeString("")
            notFoundFormat = AchievementConverters.decodeString("")
            exceptionMessage = AchievementConverters.decodeString("")
            logTag = AchievementConverters.decodeString("")
            agentNotReadyMessage = AchievementConverters.decodeString("")
            cookieSeparator = AchievementConverters.decodeString("")
            notLoggedInMessage = AchievementConverters.decodeString("")
            pathPrefix = AchievementConverters.decodeString("")
            mslErrorMessage = AchievementConverters.decodeString("")
            cookieHeaderPrefix = AchievementConverters.decodeString("")
            errorBodyPrefix = AchievementConverters.decodeString("")
            unknownErrorMessage = AchievementConverters.decodeString("")
        }

        /**
         * Writes key=value pairs URL-encoded with charsetName, each followed by '&', and skips
         * null values. For example, {a=1, b=null, c=x y} gives a=1&c=x+y& and an empty map gives
         * an empty string. A non-String key or value, or an unknown charset, ends up as a
         * RuntimeException carrying encodeErrorMessage.
         */
        @JvmStatic
        fun encodeParams(params: DeleteAllContinuation): String? {
            val encodedParamBuilder = StringBuilder()
            try {
                val iterator = params.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (entry.value != null) {
                        encodedParamBuilder.append(URLEncoder.encode(entry.key as String, charsetName))
                            .append('=').append(URLEncoder.encode(entry.value as String, charsetName))
                            .append('&')
                    }
                }
                return encodedParamBuilder.toString()
            } catch (e: Exception) {
                throw RuntimeException(encodeErrorMessage, e)
            }
        }

        // Walks the cause chain to the first IOException, or to the deepest cause.
        @JvmStatic
        fun rootCause(error: Throwable?): Throwable? {
            if (error == null) {
                return null
            } else if (error is IOException) {
                return error
            } else if (error.cause == null) {
                return error
            } else {
                val cause = error.cause
                return rootCause(cause)
            }
        }

        /**
         * Encodes a freshly constructed DeleteAllContinuation, giving null when its backingMap is
         * empty. Any throwable is logged under exceptionMessage and also gives null.
         */
        @JvmStatic
        fun buildEncodedParams(): String? {
            try {
                val paramMap = DeleteAllContinuation()
                return if (paramMap.backingMap.size > 0) encodeParams(paramMap) else null
            } catch (t: Throwable) {
                Log.error(logTag, exceptionMessage, t)
                return null
            }
        }
    }

    /**
     * Runs for every instance, so requestId and startTime are set before buildHeaders or any
     * response callback can read them.
     */
    init {
        this.t()
        this.requestId = UUID.randomUUID()
        this.startTime = ClockProvider.instance.now()
    }

    /**
     * Looks up setCookieHeader in response.c and pulls out the values named by cookieKey and
     * cookieKeyName. Each non-empty value is stored, the first as the persistent cookie and the
     * second as the session cookie. It parses no body and returns null; it is not final, so
     * subclasses can override it.
     */
    override fun a(response: NetworkResponse): Response<T>? {
        val cookie = response.c.get(setCookieHeader) as String?
        val csrfCookie = CookieUtils.findCookieValue(cookieKey, cookie)
        val dataCookie = CookieUtils.findCookieValue(cookieKeyName, cookie)
        if (!StringUtil2.isEmpty(csrfCookie)) {
            CookieUtils.setPersistentCookie(csrfCookie)
        }
        if (!StringUtil2.isEmpty(dataCookie)) {
            CookieUtils.setSessionCookie(dataCookie)
        }
        return null
    }


    abstract fun buildRequest(params: HashMap<String, String>): ResponseData

    /**
     * Final, so subclasses react to failures only through handleFailure. The body of error.a, when
     * present, is logged as a string in the platform's default charset.
     */
    final override fun a(error: VolleyError) {
        val message = StringBuilder(errorPrefix).append(error.message).toString()
        Log.verbose(logTag, message)
        val networkResponse = error.a
        if (networkResponse != null) {
            val body = String(networkResponse.b)
            Log.debug(logTag, errorBodyPrefix + body)
        }
        // Turns the stored start time into a duration: for example, a start of 1000 and a failure
        // at 1350 leave startTime at 350.
        this.startTime = SystemClock.elapsedRealtime() - this.startTime
        val errorResult = VolleyErrorMapper.mapToStatusError(error)
        // Sends an ErrorOccurred network event with the mapped status code's value and name, the
        // stack trace and the game-play session id before handleFailure runs.
        Logger.INSTANCE.logEvent(
            ErrorOccurred(
                null, ErrorType.network,
                ErrorDetails(
                    errorResult.statusCode.value.toString(), errorResult.statusCode.name, null,
                    Log.getStackTraceString(error), null
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
        handleFailure(errorResult)
    }

    /**
     * Only logs or triggers logout and never throws or returns a status. A null error.a is logged
     * as an error, and a missing category logs only the message and internal code. REQUIRES_LOGOUT
     * or REQUIRES_RELOGIN leads to ensureAgentReady, and any other category is mapped through
     * errorHandler only to pick the log line.
     */
    fun handleMslError(error: MslErrorException) {
        val err: MslError? = error.a
        if (err != null) {
            if (err.category != null) {
                Log.debugWithCause(logTag, error, mslErrorMessage, err.errorMessage, err.internalCode, err.category.name, err.category.codeValue())
                val category = error.a.category
                Log.debug(logTag, errorFormat, category.name)
                if (category != ErrorCategory.REQUIRES_LOGOUT && category != ErrorCategory.REQUIRES_RELOGIN) {
                    // Requires errorHandler to be a NamedAgent; a null value or any other type
                    // makes this cast throw.
                    val agent = errorHandler as NamedAgent
                    val mapped: NetflixStatus? = agent.mapMslError(error)
                    if (mapped != null) {
                        Log.warn(logTag, mslErrorLogMessage, category.name, mapped.statusCode)
                    } else {
                        Log.debug(logTag, unknownErrorMessage, category.name)
                    }
                } else {
                    this.ensureAgentReady()
                }
            } else {
                Log.debugWithCause(logTag, error, requestErrorMessage, err.errorMessage, err.internalCode)
            }
        } else {
            Log.error(logTag, nullErrorMessage, error)
        }
    }

    /**
     * Only 404 raises StatusCodeError(NOT_FOUND), with notFoundFormat filled in with the code and
     * url; every other code, 5xx included, returns normally.
     */
    @Throws(StatusCodeError::class)
    fun checkStatusCode(msl: MslMessage) {
        Log.debug(logTag, statusCodeLabel, msl.code)
        val statusCode: Int = msl.code
        if (statusCode == 404) {
            val message = String.format(notFoundFormat!!, statusCode, this.url)
            throw StatusCodeError(StatusCode.NOT_FOUND, message)
        }
    }

    /**
     * Final, so subclasses receive results only through onResponse. startTime becomes the elapsed
     * time (start 1000 ms, response 1350 ms gives 350) and is logged with the concrete class's
     * simple name.
     */
    final override fun a(response: T) {
        this.startTime = SystemClock.elapsedRealtime() - this.startTime
        val elapsed = this.startTime
        val message = StringBuilder(elapsedLogPrefix).append(elapsed).append(timeClassSeparator)
            .append(javaClass.simpleName).toString()
        Log.debug(logTag, message)
        onResponse(response)
    }

    /**
     * Combines the current url with the given one through Request.a. urlHash here comes from the
     * whole argument rather than the host, and a null argument throws at the !!.
     */
    final override fun a(url: String?) {
        this.url = Request.a(this.url, url)
        this.urlHash = url!!.hashCode()
    }

    abstract fun handleFailure(errorResult: ErrorResult)

    final override fun b(ve: VolleyError): VolleyError {
        // Checks the direct cause first, so a match there hides any deeper one.
        var statusCode: StatusCode? = null
        when (ve.cause) {
            is UnknownHostException -> {
                statusCode = StatusCode.UNKNOWN_HOST
            }
            is ConnectException -> {
                statusCode = StatusCode.CONNECT_FAILED
            }
            is SocketTimeoutException -> {
                statusCode = StatusCode.SOCKET_TIMEOUT
            }
            else -> {}
        }
        // Checks one level deeper only when the direct cause gave no match. For example, an
        // IOException wrapping a SocketTimeoutException still yields SOCKET_TIMEOUT, carrying the
        // IOException as cause.
        if (statusCode == null)
            when (ve.cause?.cause) {
                is UnknownHostException -> {
                    statusCode = StatusCode.UNKNOWN_HOST
                }
                is ConnectException -> {
                    statusCode = StatusCode.CONNECT_FAILED
                }
                is SocketTimeoutException -> {
                    statusCode = StatusCode.SOCKET_TIMEOUT
                }
                else -> {}
            }
        return if (statusCode != null) {
            StatusCodeError(statusCode, ve.cause)
        } else {
            // Without a network cause, a ServerError is mapped by HTTP status: 413, 404 and 502
            // get their own codes, and anything else becomes SERVER_ERROR wrapping ve. Any other
            // error type is returned unchanged.
            if (ve is ServerError) {
                // Relies on a ServerError always carrying ve.a; without it the !! throws.
                val statusCode2: Int = ve.a!!.a
                when (statusCode2) {
                    413 -> return StatusCodeError(StatusCode.REQUEST_TOO_LARGE)
                    404 -> return StatusCodeError(StatusCode.NOT_FOUND)
                    502 -> return StatusCodeError(StatusCode.BAD_GATEWAY)
                    else -> return StatusCodeError(StatusCode.SERVER_ERROR, ve)
                }
            }
            ve
        }
    }

    abstract fun onResponse(response: Any?)

    /**
     * The first call wins and later calls only log, so a URL named by the subclass before
     * finishSetup is kept. For a non-empty URL, urlHash is the host's hash, or 0 for a hostless
     * URI. A URI without a path makes the !! throw. The prefix check drops a fixed four characters
     * whatever pathPrefix's length.
     */
    fun initUrl(url: String?) {
        if (this.url != null) {
            Log.debug(logTag, urlAlreadySetMessage)
        } else {
            this.url = url
            this.urlHash = if (!TextUtils.isEmpty(this.url)) {
                val uri = Uri.parse(this.url)
                val host = uri.host
                this.path = uri.path
                if (this.path!!.startsWith(pathPrefix!!)) {
                    this.path = this.path!!.substring(4)
                }
                host?.hashCode() ?: 0
            } else {
                0
            }
        }
    }

    /**
     * Reports the companion's contentType string as this request's body type.
     */
    override fun d(): String? {
        return contentType
    }

    // Creates the mutable header map on first use.
    final override fun f(): MutableMap<String?, String?> {
        val headers = this.headers
        if (headers != null) {
            return headers
        } else {
            // Collections.emptyMap() returns the shared immutable instance, so this check always
            // swaps it for a new HashMap that later callers can write into.
            var emptyHeaders: MutableMap<String?, String?>? = Collections.emptyMap()
            if (emptyHeaders == null || emptyHeaders === Collections.EMPTY_MAP) {
                emptyHeaders = HashMap()
            }
            this.headers = emptyHeaders
            return emptyHeaders
        }
    }

    /**
     * Builds a new DeleteAllContinuation on every call, so nothing written into a returned map is
     * kept.
     */
    final override fun h(): MutableMap<String?, String?> {
        return DeleteAllContinuation()
    }

    /**
     * Returns 0 until initUrl or a(url) has set a URL.
     */
    final override fun o(): Int {
        return this.urlHash
    }

    final override fun p(): String? {
        return this.url
    }

    /**
     * Edits the map from f() in place and returns it, in this order: request id, cookie header,
     * the headers from AchievementUnlockResult.addHeaders, retry count, timestamp, version.
     * Because the map is shared, repeated calls overwrite the same keys.
     */
    open fun buildHeaders(): MutableMap<String?, String?>? {
        var requestHeaders: MutableMap<String?, String?>?
        var cookieBrowserId: String? = null
        var deviceCategory: String? = null
        var cookieInfo: String? = null
        var cookieInfo2: String? = null
        try {
            requestHeaders = this.f()
        } catch (e: AuthFailureError) {
            Log.errorArgs(logTag, authFailureMessage, e)
            requestHeaders = null
        }
        // A request id already in the headers replaces requestId, and UUID.fromString throws on a
        // malformed value; otherwise the current id is written in.
        if (requestHeaders!!.keys.contains(requestIdHeader)) {
            val uuidString = requestHeaders[requestIdHeader]
            if (!StringUtil2.safeEquals(this.requestId.toString(), uuidString)) {
                this.requestId = UUID.fromString(uuidString)
            }
        } else {
            requestHeaders[requestIdHeader] = requestId.toString()
        }

        val cookieString = StringBuilder()

        // Cookies are gathered only once prepare has set context; without one the cookie header is
        // still written, but empty.
        if (this.context != null) {
            deviceCategory = CookieUtils.getCookieString()
            cookieInfo = CookieUtils.findCookieValue(cookieKeyName, deviceCategory)
            cookieInfo2 = CookieUtils.getCookieString()
            cookieBrowserId = CookieUtils.findCookieValue(cookieKey, cookieInfo2)
            // The cookieKeyName value comes first, with cookieHeaderPrefix and a trailing
            // cookieSeparator, and the cookieKey value follows with secondaryCookiePrefix. When
            // only the first exists, the string ends with the separator.
            if (!StringUtil2.isEmpty(cookieInfo)) {
                cookieString.append(cookieHeaderPrefix).append(cookieInfo)
                cookieString.append(cookieSeparator)
            }
            if (!StringUtil2.isEmpty(cookieBrowserId)) {
                cookieString.append(secondaryCookiePrefix).append(cookieBrowserId)
            }
        }

        requestHeaders[cookieHeader] = cookieString.toString()
        val umsg: UserAgent? = this.userAgent
        // Passes the user agent's current app language, or null when no userAgent is set.
        AchievementUnlockResult.addHeaders(this.context, requestHeaders, Defaults.DEFAULT, if (umsg != null) umsg.getCurrentAppLanguage() else null)

        // Writes b() of this.l plus one, so 0 gives "1". Without a retry policy the header is set
        // to an empty string.
        val mslQueue: RetryPolicy? = this.l
        if (mslQueue != null) {
            val attemptCount = mslQueue.b()
            requestHeaders[retryCountKey] = (attemptCount + 1).toString()
        } else {
            requestHeaders[retryCountKey] = ""
        }

        // Uses wall-clock milliseconds, unlike the elapsed-time values kept in startTime.
        requestHeaders[timestampKey] = System.currentTimeMillis().toString()
        requestHeaders[versionKey] = defaultValue

        return requestHeaders
    }


    /**
     * Returns null whenever c is 0; otherwise it returns the encoded parameters, which may also be
     * null.
     */
    open fun getBody(): String? {
        if (this.c == 0) {
            return null
        } else {
            return buildEncodedParams()
        }
    }

    /**
     * Synchronized on the request instance. It requires userAgent to be set, since a null agent
     * makes the !! throw. A ready agent triggers requestMslLogout only when a user is logged in;
     * otherwise it only logs.
     */
    @Synchronized
    fun ensureAgentReady() {
        Log.info(logTag, logoutMessage)
        if (!userAgent?.isReady!!) {
            Log.debug(logTag, agentNotReadyMessage)
            // Registers the readiness listener on handler's thread, wrapping this request in an
            // AchievementConverters. handler must already be initialized.
            handler.post {
                NetflixPlatformProvider.registerAgentReadyListener(
                    UserAgent::class.java, AchievementConverters(this)
                )
            }
        } else {
            Log.debug(logTag, readyMessage)
            if (userAgent?.isUserLoggedIn!!) {
                Log.debug(logTag, logoutLogMessage)
                userAgent?.requestMslLogout()
            } else {
                Log.verbose(logTag, notLoggedInMessage)
            }
        }
    }

    /**
     * Subclass hook; nothing in this class calls it.
     */
    abstract fun onAuthReady()

    /** Takes the application context from the network agent that sends the request (VolleyAgent.enqueueRequest). */
    fun prepare() {
        // Leaves context null when store is null, and throws ClassCastException when store is not
        // a BaseAgent.
        context = (store as BaseAgent?)?.context
    }

    /** Gives the request the configured endpoint (RequestContext.baseUrl) unless it named its own URL before. */
    fun finishSetup() {
        // Must follow prepare: without a context it returns and leaves the URL unset.
        val context = context ?: return
        initUrl(RequestContext.baseUrl(context))
    }
}
