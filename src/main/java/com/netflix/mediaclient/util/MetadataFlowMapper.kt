package com.netflix.mediaclient.util

import android.os.Bundle
import com.netflix.mediaclient.StatusCode
import model.GameMetadata

/** Reads the status that SdkUiImpl hands the error screen (completeErrorActivityForStatusFlow's bundle). */
object MetadataFlowMapper {
    // Guess: the bundle's keys were lost in the rewrite (SdkUiImpl writes them as decodeString("")); these are the
    // names SdkUiImpl now writes them under.
    const val EXTRA_STATUS_CODE = "statusCode"
    const val EXTRA_IS_ERROR = "isError"
    const val EXTRA_MESSAGE = "message"

    @JvmStatic
    fun parseGameError(extras: Bundle, lastErrorCode: Int): GameMetadata {
        val code = extras.getInt(EXTRA_STATUS_CODE, StatusCode.UNKNOWN.value)
        return GameMetadata(
            StatusCode.fromValue(code) ?: StatusCode.UNKNOWN,
            extras.getString(EXTRA_MESSAGE),
            extras.getBoolean(EXTRA_IS_ERROR, true),
            code == lastErrorCode,
        )
    }
}
