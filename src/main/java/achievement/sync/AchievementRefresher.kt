/*
 * Fetches one profile's achievements over the network and syncs them into the local database,
 * returning the response's trace id. Being offline or lacking a profile guid returns null, and the
 * database is written only when the fetch status is OK.
 */
package achievement.sync

import android.content.Context
import com.netflix.mediaclient.Log
import app.achievements2.AchievementErrorCode
import app.achievements2.AchievementRules
import app.achievements3.AchievementDbHolder
import achievements.sync.AchievementNetwork

object AchievementRefresher {
    suspend fun refreshAchievements(
        profileGuid: String?,
        context: Context,
        databaseManager: AchievementDbHolder,
        achievementNetwork: AchievementNetwork,
        requestUuid: String? = null,
    ): String? {
        // Offline there is nothing to refresh from.
        if (AchievementRules.isOffline(context)) {
            return null
        }

        Log.debug(TAG, "refreshAchievements")

        // A null guid stops here, so no network call is made.
        val profileGuid = profileGuid ?: return null

        // Fetch achievements list via network call
        val result =
            achievementNetwork.fetchAchievements(
                profileGuid = profileGuid,
                requestUuid = requestUuid,
            )

        // Update DB entities
        if (result.status == AchievementErrorCode.OK) {
            // On a non-OK status or a null list nothing is synced, but the trace id is still
            // returned.
            result.achievements?.let { databaseManager.syncEntries(it) }
        }

        // Return trace id
        return result.traceId
    }

    private const val TAG: String = "nf_achievements_operationGet"
}
