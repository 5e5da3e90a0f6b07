package com.netflix.mediaclient.util

import com.netflix.mediaclient.StatusCode

/** Whether a status code says the request did not reach the server (so the access check may be made offline). */
object NetworkErrorUtil {
    @JvmStatic
    fun isNetworkError(statusCode: StatusCode?): Boolean = statusCode != null && statusCode in NETWORK_ERRORS

    private val NETWORK_ERRORS = setOf(
        StatusCode.NETWORK_ERROR,
        StatusCode.CONNECTION_FAILED,
        StatusCode.NO_CONNECTION,
        StatusCode.LOGIN_NETWORK_ERROR,
        StatusCode.LOGOUT_NETWORK_ERROR,
    )
}
