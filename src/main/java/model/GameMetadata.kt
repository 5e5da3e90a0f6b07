package model

import com.netflix.mediaclient.StatusCode

/**
 * What the error screen shows: the status that ended the SDK's flow, its message, whether it is an error, and
 * whether the same error came last time the screen showed (SdkErrorActivity keeps the last code).
 */
data class GameMetadata(
    val statusCode: StatusCode,
    val message: String?,
    val isError: Boolean,
    val isRepeated: Boolean,
)
