package com.netflix.games.performance.telemetry

interface TelemetryApi {
    fun shouldEnablePlayerAttribution(): Boolean
}
