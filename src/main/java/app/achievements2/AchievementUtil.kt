/*
 * Groups static helpers for the achievements code: a feature check against the registered
 * GameFeaturesAgent, RFC 3339 parsing and formatting through one shared UTC formatter, retry and
 * staleness thresholds, and connectivity and UUID helpers. All of them live in the companion
 * object, which getUtil returns for callers that want it as a value.
 */
package app.achievements2

import android.content.Context
import app.achievements.client.AchievementClient
import app.achievements.state.AchievementState
import app.agent.GameFeaturesAgent
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.ConnectivityUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class AchievementUtil {

    companion object {
        private const val TAG = "nf_achievementUtil"

        /**
         * One SimpleDateFormat is shared by parsing and formatting. Because that class is not
         * thread-safe, every use locks on it and resets the zone to UTC.
         */
        private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        /**
         * Returns true only if the platform, the agent registry and a GameFeaturesAgent are all
         * present and its UI agent's state is AVAILABLE; any missing link gives false.
         */
        private fun isFeatureEnabled(): Boolean {
            val netflixPlatform = NetflixPlatformProvider.netflixPlatform
            var enabled = false
            if (netflixPlatform != null) {
                val agentRegistry = netflixPlatform.agentRegistry
                if (agentRegistry != null) {
                    val agent = agentRegistry.getAgent("GameFeaturesAgent")
                    if (agent != null) {
                        val uiAgent = (agent as? GameFeaturesAgent)?.achievementUiAgent
                        if (uiAgent != null && uiAgent.achievementStateHolder.state == AchievementState.AVAILABLE) {
                            enabled = true
                        }
                        Log.d(TAG, "isFeatureEnabled $enabled")
                    }
                }
            }
            return enabled
        }

        fun nowMillis(): Long {
            return System.currentTimeMillis()
        }

        /**
         * Returns epoch milliseconds, for example "1970-01-01T00:00:10Z" gives 10000. parse reads
         * only the leading pattern, so a trailing zone or fraction is ignored. On a parse error it
         * reports ERROR_INTERNAL to the client and returns a fixed fallback value.
         */
        fun convertRfc3339ToUnixTime(
            rfc3339DateTime: String,
            action: AchievementActionType,
            achievementName: String,
            achievementCl: AchievementClient
        ): Long {
            val format = dateFormat
            return try {
                synchronized(format) {
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    format.parse(rfc3339DateTime).time
                }
            } catch (e: Exception) {
                Log.e(TAG, "convertRfc3339ToUnixTime exception $rfc3339DateTime", e)
                achievementCl.reportError(AchievementErrorCode.ERROR_INTERNAL, action, achievementName, e, null)
                1689231600L
            }
        }

        fun unixToDate(unixTimestamp: Long): Date {
            return Date(unixTimestamp)
        }

        /**
         * Ten or more retries count as the limit, for example 9 returns false and 10 returns true.
         */
        fun isRetryLimitReached(retryCount: Int): Boolean {
            return retryCount >= 10
        }

        fun isOffline(context: Context): Boolean {
            return !ConnectivityUtils.isConnected(context)
        }

        // Entries older than three days count as stale.
        fun isStale(timeStamp: Long?): Boolean {
            // A null timestamp is never stale.
            return timeStamp != null && nowMillis() - timeStamp >= 259200000L
        }

        fun getUtil(): Companion = this

        /** Now in the server's RFC 3339 form (UTC): the idempotent key of an unlock or read receipt. */
        fun timestamp(): String = synchronized(dateFormat) { dateFormat.apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(nowMillis())) }

        fun newUuid(): String {
            return UUID.randomUUID().toString()
        }

        fun isEnabled(): Boolean {
            return isFeatureEnabled()
        }
    }
}
