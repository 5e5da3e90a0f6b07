package com.netflix.mediaclient.util

import mslerror.MslError

/** Reads the MSL errors that the server sends. */
object MslErrorUtils {
    /** Whether [error] carries the MSL error code [code]. */
    @JvmStatic
    fun hasErrorCode(error: MslError?, code: Int): Boolean = error != null && error.internalCode == code
}
