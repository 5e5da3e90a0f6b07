/*
 * Turns any Volley failure into an ErrorResult by picking one StatusCode through a chain of type
 * checks. ParsingException messages are searched for decoded keywords in a fixed priority order.
 * Errors of no known type are classified by the first two levels of their cause chain. The
 * keywords and log texts live in lateinit fields that initStrings fills from the object's init
 * block, so they are ready before the first mapping.
 */
package com.netflix.mediaclient.util

import com.netflix.android.volley.NoConnectionError
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import status.ErrorResult
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

object VolleyErrorMapper {

    // Maps a Volley error to a status code, looking at the message of parsing errors and at network causes
    @JvmStatic
    fun mapToStatusError(error: VolleyError): ErrorResult {
        // Stays VOLLEY_ERROR only if no branch below picks something more specific.
        var statusCode = StatusCode.VOLLEY_ERROR
        // The branches are tested in this order, so an error matching more than one type takes the
        // first branch.
        if (error is ParsingException) {
            val parsingError = error.message
            val parsingCode = ParsingException.errorCode
            // PARSE_ERROR stands when the message is empty or matches no keyword.
            statusCode = StatusCode.PARSE_ERROR

            // Keyword matching is skipped for an empty message, so the !! below never sees null.
            if (!StringUtil2.isEmpty(parsingError)) {
                if (Log.debugEnabled) {
                    val logMessage = StringBuilder().append(parseLogPrefix).append(parsingError).toString()
                    Log.d(logTag, logMessage)
                }

                val locale: Locale = Locale.US
                // Lowercasing the message makes the keyword tests case-insensitive as long as the
                // keyword is also lowercased.
                val lowerCaseError = parsingError!!.lowercase(locale)

                // The first keyword found wins, so order sets priority: a message containing both
                // the server keyword and the W keyword maps to SERVER_ERROR.
                statusCode = when {
                    lowerCaseError.contains(keywordForServerStatus.lowercase(Locale.getDefault())) -> StatusCode.SERVER_ERROR
                    lowerCaseError.contains(keywordForStatusW.lowercase(Locale.getDefault())) -> StatusCode.w
                    lowerCaseError.contains(keywordForStatusX.lowercase(Locale.getDefault())) -> StatusCode.x
                    lowerCaseError.contains(keywordForStatusR.lowercase(locale)) -> StatusCode.r
                    // keywordForStatusR2 and keywordForStatusR3 are not lowercased, so they can
                    // match only if their decoded text is already lowercase.
                    lowerCaseError.contains(keywordForStatusR2) -> StatusCode.r
                    lowerCaseError.contains(keywordForStatusR3) -> StatusCode.r
                    lowerCaseError.contains(keywordForStatusV.lowercase(Locale.getDefault())) -> StatusCode.v
                    lowerCaseError.contains(keywordForStatusQ2.lowercase(Locale.getDefault())) -> StatusCode.q
                    // Any one of the three timeout keywords is enough.
                    lowerCaseError.contains(timeoutKeywordB.lowercase(Locale.getDefault())) ||
                            lowerCaseError.contains(timeoutKeywordA.lowercase(Locale.getDefault())) ||
                            lowerCaseError.contains(timeoutKeywordC.lowercase(Locale.getDefault())) -> StatusCode.t
                    lowerCaseError.contains(keywordForStatusU.lowercase(Locale.getDefault())) -> StatusCode.u
                    else -> StatusCode.PARSE_ERROR
                }

                // Logged without the debugEnabled check that guards the earlier message.
                val logMessage2 = StringBuilder().append(statusLogPrefix).append(statusCode).toString()
                Log.d(logTag, logMessage2)
            }
        } else if (error is ParseException) {
            statusCode = StatusCode.PARSE_ERROR
        } else if (error is ServerError) {
            statusCode = StatusCode.SERVER_ERROR
        } else if (error is NoConnectionError) {
            statusCode = StatusCode.NO_CONNECTION
        } else if (error is StatusCodeError) {
            // A StatusCodeError already carries its code, which is used as is.
            statusCode = error.statusCode
        } else {
            // Fallback: classifies network failures by the direct cause first.
            val throwable: Throwable? = error.cause

            var connectionStatus: StatusCode? = null
            if (throwable is UnknownHostException) {
                connectionStatus = StatusCode.UNKNOWN_HOST
            } else if (throwable is ConnectException) {
                connectionStatus = StatusCode.CONNECTION_FAILED
            } else if (throwable is SocketTimeoutException) {
                connectionStatus = StatusCode.SOCKET_TIMEOUT
            }

            if (connectionStatus == null) {
                // Checked only when the direct cause matched nothing. For example, a
                // RuntimeException wrapping a SocketTimeoutException yields SOCKET_TIMEOUT, while
                // a timeout nested three levels deep leaves VOLLEY_ERROR.
                val cause: Throwable? = error.cause?.cause
                connectionStatus = when (cause) {
                    is UnknownHostException -> StatusCode.UNKNOWN_HOST
                    is ConnectException -> StatusCode.CONNECTION_FAILED
                    is SocketTimeoutException -> StatusCode.SOCKET_TIMEOUT
                    else -> null
                }
            }

            // A null here keeps the VOLLEY_ERROR default.
            if (connectionStatus != null) {
                statusCode = connectionStatus
            }
        }

        val logMessage3 = StringBuilder().append(mappedLogPrefix).append(statusCode).toString()
        Log.d(resultLogTag, logMessage3)

        // The result keeps the original cause, which may be null.
        val result = ErrorResult(statusCode, error.cause)
        return result
    }

    /**
     * Set only by initStrings; the object's init block runs it before any method call.
     */
    private lateinit var logTag: String
    private lateinit var parseLogPrefix: String
    private lateinit var statusLogPrefix: String
    private lateinit var mappedLogPrefix: String
    private lateinit var resultLogTag: String
    private lateinit var timeoutKeywordA: String
    private lateinit var timeoutKeywordB: String
    private lateinit var timeoutKeywordC: String
    private lateinit var keywordForServerStatus: String
    private lateinit var keywordForStatusR: String
    private lateinit var keywordForStatusR2: String
    private lateinit var keywordForStatusW: String
    private lateinit var keywordForStatusX: String
    private lateinit var keywordForStatusR3: String
    private lateinit var keywordForStatusQ2: String
    private lateinit var keywordForStatusV: String
    private lateinit var keywordForStatusU: String
    private lateinit var parameterNullMessage: String

    init {
        initStrings(false)
    }

    @JvmStatic
    fun initStrings(decrypt: Boolean) {
        if (decrypt) initStrings(false)
        logTag = ViewBackgroundTarget.decrypt("")
        parseLogPrefix = ViewBackgroundTarget.decrypt("")
        statusLogPrefix = ViewBackgroundTarget.decrypt("")
        mappedLogPrefix = ViewBackgroundTarget.decrypt("")
        resultLogTag = ViewBackgroundTarget.decrypt("")
        timeoutKeywordA = ViewBackgroundTarget.decrypt("")
        timeoutKeywordB = ViewBackgroundTarget.decrypt("")
        timeoutKeywordC = ViewBackgroundTarget.decrypt("")
        keywordForServerStatus = ViewBackgroundTarget.decrypt("")
        keywordForStatusR = ViewBackgroundTarget.decrypt("")
        keywordForStatusR2 = ViewBackgroundTarget.decrypt("")
        keywordForStatusW = ViewBackgroundTarget.decrypt("")
        keywordForStatusX = ViewBackgroundTarget.decrypt("")
        keywordForStatusR3 = ViewBackgroundTarget.decrypt("")
        keywordForStatusQ2 = ViewBackgroundTarget.decrypt("")
        keywordForStatusV = ViewBackgroundTarget.decrypt("")
        keywordForStatusU = ViewBackgroundTarget.decrypt("")
        parameterNullMessage = ViewBackgroundTarget.decrypt("")
    }
}
