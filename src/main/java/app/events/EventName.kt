/*
 * Defines the event names passed to the event log, plus a character-wise XOR decoder whose key
 * table is built on first use and then kept in a shared companion field.
 */
package app.events

enum class EventName (val eventName: String) {
    ON_USER_STATE_CHANGE("onUserStateChange"),
    ON_NETFLIX_UI_VISIBLE("onNetflixUiVisible"),
    ON_NETFLIX_UI_HIDDEN("onNetflixUiHidden"),
    GAME_PLAY_EVENT_START("gamePlayEventStart"),
    GAME_PLAY_EVENT_HEARTBEAT("gamePlayEventHeartbeat"),
    GAME_PLAY_EVENT_STOP("gamePlayEventStop");

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        // XORs each character with a lazily generated key table.
        @JvmStatic
        fun decode(s: String) : String {
            if (decodeTable == null) {
                // The table holds 32767 keys, one per character position, so decode handles
                // strings up to that length; a longer input indexes past the end and throws.
                val t = CharArray(Short.MAX_VALUE.toInt())
                decodeTable = t
                var x = 3;
                for (i in t.indices) {
                    x += (x xor i) + 105;
                    x %= 63;
                    t[i] = x.toChar()
                }
            }

            return s.toCharArray().mapIndexed { i, c ->
                (c.code xor (decodeTable!![i].code)).toChar()
            }.joinToString(separator = "")
        }
    }
}
