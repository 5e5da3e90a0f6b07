package com.netflix.mediaclient.util

import java.time.Instant
import java.time.temporal.ChronoUnit

/** Times as the servers write them: RFC 3339 / ISO 8601 UTC with milliseconds. */
object DateTimeUtils {
    @JvmStatic
    fun convertMillisToIso8601(millis: Long): String = Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.MILLIS).toString()
}
