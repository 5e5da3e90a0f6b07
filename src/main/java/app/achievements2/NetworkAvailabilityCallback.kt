/*
 * Refreshes achievement state when Android reports a network as available. A refresh starts only
 * if a profile is selected and either the state is still UNKNOWN or more than networkTimeoutMs has
 * passed since the check time stored on the agent. The companion also holds an XOR decoder whose
 * table is built once and shared by later calls.
 */
package app.achievements2

import app.achievements.state.AchievementState
import android.net.ConnectivityManager
import android.net.Network
import android.os.SystemClock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.launch

/**
 * Custom network callback that refreshes achievements when the network becomes available
 */
class NetworkAvailabilityCallback(
    private val achievementAgent: AchievementUiAgentImpl,
    private val userAgent: UserAgent
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Log.a("nf_achievementUiAgent", "network onAvailable")
        // elapsedRealtime always moves forward and keeps counting during sleep, so changes to the
        // wall clock cannot distort the gap.
        val now = SystemClock.elapsedRealtime()
        val sinceLastUpdate = now - achievementAgent.lastNetworkCheckTime
        if (userAgent.currentProfileGuid != null && (achievementAgent.achievementStateHolder.state == AchievementState.UNKNOWN
                    || sinceLastUpdate > achievementAgent.networkTimeoutMs)
        ) {
            //Only refresh if we've waited long enough since last check or if unknown
            achievementAgent.launch {
                Log.a(
                    "nf_achievementUiAgent",
                    "onAvailable: $sinceLastUpdate, sendEventsInBackground"
                )
                achievementAgent.refreshAndCheckToEnable(userAgent)
            }
            // The time is stored when the refresh is launched, not when it ends. A second callback
            // within the timeout is therefore skipped even while that refresh is still running,
            // unless the state is UNKNOWN.
            achievementAgent.lastNetworkCheckTime = now
        }
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        /**
         * Builds a fixed character table on first use and XORs each input character with it.
         */
        @JvmStatic
        fun decode(input: String): String {
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                decodeTable = table
                var value = 3
                for (i in 0 until 32767) {
                    // Value stays in 0..62 because every term is non-negative before the mod 63.
                    // XOR with such a value changes only the low six bits of a character.
                    value = (value + (value xor i) + 110) % 63
                    table[i] = value.toChar()
                }
            }
            val chars = CharArray(input.length)
            val source = input.toCharArray()
            for (i in input.indices) {
                // Character i is XORed with table entry i, so running decode twice returns the
                // original input. Input longer than 32767 characters reads past the table and
                // throws ArrayIndexOutOfBoundsException.
                chars[i] = (source[i].code xor table[i].code).toChar()
            }
            return String(chars)
        }
    }
}
