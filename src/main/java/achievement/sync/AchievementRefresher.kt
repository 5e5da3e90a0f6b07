package achievement.sync

import android.content.Context
import com.netflix.mediaclient.Log
import app.achievements2.AchievementErrorCode
import core.AchievementRefresherGuard
import database.AchievementDatabaseManager
import achievements.sync.AchievementNetwork

object AchievementRefresher {
    suspend fun refreshAchievements(
        profileGuid: String?,
        context: Context,
        databaseManager: AchievementDatabaseManager,
        achievementNetwork: AchievementNetwork,
        requestUuid: String? = null,
    ): String? {
        if (AchievementRefresherGuard.shouldSkip(context)) {
            return null
        }

        Log.debug(TAG, "refreshAchievements")

        val profileGuid = profileGuid ?: return null

        // Fetch achievements list via network call
        val result =
            achievementNetwork.fetchAchievements(
                profileGuid = profileGuid,
                requestUuid = requestUuid,
            )

        // Update DB entities
        if (result.status == AchievementErrorCode.OK) {
            result.achievements?.let { databaseManager.updateProfileEntries(it) }
        }

        // Return trace id
        return result.traceId
    }

    private const val TAG: String = "nf_achievements_operationGet"
}
