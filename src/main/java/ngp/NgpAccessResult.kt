package ngp

import com.netflix.mediaclient.android.app.Status

/** What the game-session agent's access check (fetchSessionToken) found, as OnlineCheckAccessWorkflow reads it. */
sealed class NgpAccessResult {
    /** A code the server gave, with the localized message to show. */
    data class Reason(val code: String, val message: String?)
}

/**
 * The server answered the check: [status] of the answer, the limits error ([errorInfo]: NGPLimitsExceededError's
 * reason) or the denial ([slotError]: NGPAccessDeniedError's action) if any, and [details] (the request's trace id).
 */
data class NgpAccessResponse(
    val status: Status,
    val errorInfo: NgpAccessResult.Reason?,
    val slotError: NgpAccessResult.Reason?,
    val details: String?,
) : NgpAccessResult()

/** The check did not get an answer: [status] says why (a network error lets the workflow try offline). */
data class NgpAccessError(val status: Status, val details: String?) : NgpAccessResult()
