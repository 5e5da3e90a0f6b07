package com.netflix.games.performance.crashreporting

interface CrashReportingApi {
    fun leaveBreadcrumb(message: String)

    fun logHandledException(throwable: Throwable)

    fun addAttribute(key: String, value: String)
}
