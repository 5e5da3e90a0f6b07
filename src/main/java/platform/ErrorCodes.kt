package platform

import com.netflix.mediaclient.StatusCode

/** The statuses the MSL agent reports when the push socket's authentication fails on the MSL side. */
object ErrorCodes {
    @JvmField
    val TOKEN_CREATION_FAILED: StatusCode = StatusCode.MSL_FAILURE

    @JvmField
    val DECRYPTION_FAILED: StatusCode = StatusCode.MSL_FAILURE
}
