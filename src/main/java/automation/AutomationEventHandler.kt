/*
 * Forwards player-access changes and Netflix UI shown or hidden callbacks to EventSink as named
 * events, writing a debug log line before each. Access changes send a JSON string with the current
 * and previous values, while UI visibility events send no payload. The companion keeps a lazily
 * filled character table that is shared by every call to decryptString.
 */
package automation

import android.content.Context

import app.events.EventName
import app.events.EventSink

import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log

import org.json.JSONException
import org.json.JSONObject

class AutomationEventHandler(@JvmField val context: Context) : EventHandler {
    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        Log.debug("nf_AutomationEventHandler", "automation test handler received onPlayerAccessChanged")
        // If building the JSON throws JSONException, the try yields null, and toString() on that
        // null turns it into the literal text "null" rather than an absent payload.
        EventSink.logEvent(
            context, EventName.ON_USER_STATE_CHANGE.eventName,
            (try {
                JSONObject().apply {
                    put("current", playerAccessEvent.getCurrent())
                    put("previous", playerAccessEvent.getPrevious())
                }
            } catch (e: JSONException) {
                null
            }).toString()
        )
    }

    override fun onNetflixUiShown() {
        Log.debug("nf_AutomationEventHandler", "automation test handler received onNetflixUiVisible")
        EventSink.logEvent(context, EventName.ON_NETFLIX_UI_VISIBLE.eventName, null)
    }

    override fun onNetflixUiHidden() {
        Log.debug("nf_AutomationEventHandler", "automation test handler received onNetflixUiHidden")
        EventSink.logEvent(context, EventName.ON_NETFLIX_UI_HIDDEN.eventName, null)
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null
        const val DECODE_TABLE_SIZE = 32767

        // Builds the key table once, then XORs every char with its table entry.
        @JvmStatic
        fun decryptString(str: String): String {
            if (decodeTable == null) {
                var b: Int = 3
                decodeTable = CharArray(DECODE_TABLE_SIZE)
                for (i in 0 until DECODE_TABLE_SIZE) {
                    // Each entry depends on the previous entry and the index, and the modulo keeps
                    // every value in 0..62.
                    b = (b + (b xor i) + 20) % 63
                    decodeTable!![i] = b.toChar()
                }
            }
            val buf = str.toCharArray()
            val sb: StringBuilder = StringBuilder(buf.size)
            for (i2 in buf.indices) {
                // Character i of the input is paired with entry i of the table, so equal
                // characters at different positions map differently, and applying the function
                // twice returns the input.
                sb.append((buf[i2].code xor decodeTable!![i2].code).toChar())
            }
            return sb.toString()
        }
    }
}
