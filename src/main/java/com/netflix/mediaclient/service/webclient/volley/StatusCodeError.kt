package com.netflix.mediaclient.service.webclient.volley

import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.StatusCode

/** A Volley error that already carries the SDK's [statusCode] for it. */
open class StatusCodeError : VolleyError {
    val statusCode: StatusCode

    constructor(statusCode: StatusCode) : super() {
        this.statusCode = statusCode
    }

    constructor(statusCode: StatusCode, message: String?) : super(message) {
        this.statusCode = statusCode
    }

    constructor(statusCode: StatusCode, cause: Throwable?) : super(cause) {
        this.statusCode = statusCode
    }
}
