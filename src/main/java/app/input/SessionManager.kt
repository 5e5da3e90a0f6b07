package app.input

import android.content.Context
import app.activity.ClockProvider
import com.netflix.mediaclient.service.NetflixPlatformProvider
import gamesession.SessionStorage

/**
 * The game-session agent's game play session: its store (the play token lives in its storage's prefs), and the
 * time played in it, which the game-session logger starts, stops and reports in its CL events.
 */
class SessionManager(context: Context) {
    val store = Store(SessionStorage(context))

    /** When the current stretch of gameplay started (0 while stopped), and what was played before it (ms). */
    var startTime = 0L
    var accumulatedTime = 0L
    val stopTracker = StopTracker()
    val eventRecorder = EventRecorder(context)

    /** The game play session's id, which the CL events carry. */
    fun getDeviceId(): String = NetflixPlatformProvider.getGamePlaySessionId()

    /** The time played in this session so far (ms). */
    fun getTotalTime(): Long =
        accumulatedTime + if (startTime > 0L) ClockProvider.currentTimeMillis() - startTime else 0L

    class Store(val storage: Any)

    /** When gameplay last stopped (0 while playing). */
    class StopTracker {
        var stoppedAt = 0L
    }

    /** Whether the game-play events are also put in the local event store (the automation's recording switch). */
    class EventRecorder(val context: Context) {
        var enabled = false
    }
}
