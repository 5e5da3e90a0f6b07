package com.netflix.games.errors

/** The error codes that the SDK's results carry, and their names for logging. */
object ErrorCodes {
    const val UNKNOWN = -1
    const val PLATFORM_NOT_INITIALIZED = -2
    const val NO_PROFILE = -3
    const val TIMEOUT = -6
    const val NETWORK_ERROR = -7
    const val FEATURE_DISABLED = -9
    const val TOKEN_CREATION_FAILED = -10
    const val DECRYPTION_FAILED = -11

    private val names = mapOf(
        UNKNOWN to "UNKNOWN",
        PLATFORM_NOT_INITIALIZED to "PLATFORM_NOT_INITIALIZED",
        NO_PROFILE to "NO_PROFILE",
        TIMEOUT to "TIMEOUT",
        NETWORK_ERROR to "NETWORK_ERROR",
        FEATURE_DISABLED to "FEATURE_DISABLED",
        TOKEN_CREATION_FAILED to "TOKEN_CREATION_FAILED",
        DECRYPTION_FAILED to "DECRYPTION_FAILED",
    )

    @JvmStatic
    fun getErrorString(code: Int): String = names[code] ?: code.toString()
}
