/*
 * Records events by inserting their name and optional data into a content provider in the app's
 * own package, at a path chosen by routeFor; failures are only logged.
 */
package app.events

import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.netflix.mediaclient.Log

object EventSink {
    @JvmStatic
    fun routeFor(eventName: String?): String {
        // The three game-play names go to gamePlayEvents; the user and UI names, and any other or
        // null name, go to eventlog.
        return when (eventName) {
            EventName.ON_USER_STATE_CHANGE.eventName,
            EventName.ON_NETFLIX_UI_VISIBLE.eventName,
            EventName.ON_NETFLIX_UI_HIDDEN.eventName -> "eventlog"
            EventName.GAME_PLAY_EVENT_START.eventName,
            EventName.GAME_PLAY_EVENT_HEARTBEAT.eventName,
            EventName.GAME_PLAY_EVENT_STOP.eventName -> "gamePlayEvents"
            else -> "eventlog"
        };
    }

    @JvmStatic
    fun logEvent(context: Context, eventName: String, eventData: String?) {
        // A failed parse or insert is caught and logged, so the caller does not see it and the
        // event is dropped.
        try {
            val route = routeFor(eventName)
            val uri = Uri.parse("content://${context.packageName}.provider/${route}")
            Log.d(TAG, "EventSink logEvent($eventName, $eventData) to $uri")

            val values = ContentValues()
            values.put("eventName", eventName)
            values.put("eventData", eventData)
            context.contentResolver.insert(uri, values)
            Log.d(TAG, "EventSink logEvent($eventName, $eventData) to $uri")
        } catch (e: Exception) {
            Log.d(TAG, "EventSink logEvent($eventName, $eventData) failed with $e")
        }
    }

    private val TAG = "nf_EventSink"
}
