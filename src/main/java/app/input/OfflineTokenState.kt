package app.input

import android.content.Context
import com.netflix.mediaclient.util.StringPrefs

/**
 * What the game-session agent keeps of the player's last access check for offline play: the NGP play token the
 * server issued and its expiry (seconds since the epoch), in the prefs; and whether the server ended the player's
 * access, so that the next check logs out first (OnlineCheckAccessWorkflow: shouldForceLogout).
 */
class OfflineTokenState(val context: Context) {
    @Volatile
    private var forceLogout = false

    /** The NGP play token of the last check, which the next check sends back (NgpCheckAccess's ngpToken). */
    fun getNgpToken(): String = StringPrefs.getString(context, NGP_TOKEN_KEY, "") ?: ""

    fun saveAccess(ngpToken: String?, expiryEpochSeconds: Double?) {
        StringPrefs.putString(context, NGP_TOKEN_KEY, ngpToken)
        if (expiryEpochSeconds != null) {
            StringPrefs.putLong(context, EXPIRY_KEY, expiryEpochSeconds.toLong())
        }
    }

    /** The game may start offline while the play token of the last check has not expired. */
    fun offlineGameStartIsValid(): Boolean {
        val expiry = StringPrefs.getLong(context, EXPIRY_KEY, 0L)
        return expiry > System.currentTimeMillis() / 1000
    }

    fun setForceLogout() {
        forceLogout = true
    }

    fun shouldForceLogout(): Boolean = forceLogout

    fun clearForceLogoutFlag() {
        forceLogout = false
    }

    companion object {
        /** The key of the play token was lost in the rewrite (AuthCheckHandler's prefKey); this name stands in. */
        const val NGP_TOKEN_KEY = "pref_ngp_token"
        const val EXPIRY_KEY = "pref_ngp_offline_gameplay_expiry_date_seconds"

        private val keyTable: CharArray by lazy {
            val table = CharArray(32767)
            var key = 3
            for (i in table.indices) {
                key = (key + (key xor i) + 20) % 63
                table[i] = key.toChar()
            }
            table
        }

        /** The second string layer of AuthCheckHandler (constant 20). */
        @JvmStatic
        fun decodeString(s: String): String = String(CharArray(s.length) { i -> (s[i].code xor keyTable[i].code).toChar() })
    }
}
