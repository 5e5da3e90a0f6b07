/*
 * Turns a GraphQL login failure reason into a Status. The private mapper picks an AppGlobals entry
 * for each listed ErrorCode and keeps only its status code. It wraps that code in a new
 * ErrorResult that carries the optional server label as its message. The static toStatus lets
 * callers outside the class reach the mapper through an instance.
 */
package app.account

import com.netflix.mediaclient.android.app.Status
import status.AppGlobals
import status.ErrorResult
import app.graphql.LabelHolder
import app.graphql.types.ErrorCode

internal class ErrorStatusMapper {
    private fun mapReasonToStatus(reason: ErrorCode, accountMessage: LabelHolder?): Status {
        // Any ErrorCode not listed falls back to LOGIN_FAILED.
        val statusCode = when (reason) {
            ErrorCode.ACCOUNT_NOT_FOUND -> AppGlobals.ACCOUNT_NOT_FOUND
            ErrorCode.ACCOUNT_DELETED -> AppGlobals.ACCOUNT_DELETED
            ErrorCode.ACCOUNT_SUSPENDED -> AppGlobals.ACCOUNT_SUSPENDED
            ErrorCode.AUTHENTICATION_REQUIRED -> AppGlobals.AUTHENTICATION_REQUIRED
            ErrorCode.INVALID_CREDENTIALS -> AppGlobals.INVALID_CREDENTIALS
            ErrorCode.TOO_MANY_ATTEMPTS -> AppGlobals.TOO_MANY_ATTEMPTS
            ErrorCode.UNSUPPORTED_GEO -> AppGlobals.UNSUPPORTED_GEO
            ErrorCode.ACCOUNT_CANCELED_MISPAYMENT -> AppGlobals.ACCOUNT_CANCELED_MISPAYMENT
            ErrorCode.DISALLOWED_LANGUAGE -> AppGlobals.DISALLOWED_LANGUAGE
            else -> AppGlobals.LOGIN_FAILED
        }.statusCode
        val message = accountMessage?.value
        return ErrorResult(statusCode).apply {
            // hasMessage is true only when the label text is non-null and not blank, yet the text
            // is stored either way: a label of "  " gives hasMessage false with message "  ".
            hasMessage = message.isNullOrBlank().not()
            this.message = message
        }
    }

    companion object {
        @JvmStatic
        fun toStatus(mapper: ErrorStatusMapper, reason: ErrorCode, label: LabelHolder?) =
            mapper.mapReasonToStatus(reason, label)
    }
}
