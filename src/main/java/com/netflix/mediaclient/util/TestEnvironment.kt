package com.netflix.mediaclient.util

/** Whether the SDK runs under Netflix's instrumentation test runner, found once (BrimeMexViewProvider). */
object TestEnvironment {
    @Volatile
    var underTest: Boolean? = null
}
