package com.netflix.games.performance.telemetry

/** Telemetry for the Unity wrapper: a CL event of the game's own, given by type name and JSON data. */
interface TelemetryExtendedApi : TelemetryApi {
    fun sendCLEvent(clTypeName: String, eventDataJson: String)
}
