package com.netflix.unity.api

/**
 * The game's receiver of SDK events (a C# AndroidJavaProxy in a Unity game). Each event is one JSON message
 * {"eventId": ..., "eventMsg": <the event as JSON>}.
 */
interface NetflixPluginCallback {
    fun onNfEvent(eventMessage: String)
}
