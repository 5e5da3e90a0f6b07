package com.netflix.mediaclient.service.webclient.volley

import com.netflix.mediaclient.StatusCode

/** A response whose body named a server error; its message is what VolleyErrorMapper reads the cause from. */
open class ParsingException(message: String?) : ParseException(message) {
    companion object {
        @JvmField
        val errorCode: StatusCode = StatusCode.PARSE_ERROR
    }
}
