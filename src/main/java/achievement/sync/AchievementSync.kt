/*
 * Runs one achievement sync pass for a profile by calling AchievementRefresher,
 * AchievementUnlocker and AchievementSyncer in that fixed order, each with the same database
 * holder and network.
 */
package achievement.sync

import android.content.Context
import achievements.sync.AchievementNetwork
import app.achievements3.AchievementDbHolder
import app.achievements.client.AchievementClient

object AchievementSync {

    suspend fun runSync(currentProfileGuid: String?, context: Context, databaseManager: AchievementDbHolder, achievementNetwork: AchievementNetwork, achievementCl: AchievementClient, requestUuid: String?) {
        // A null profile returns before any step runs, so nothing is refreshed, unlocked or
        // synced.
        if(currentProfileGuid == null) return
        AchievementRefresher.refreshAchievements(currentProfileGuid, context, databaseManager, achievementNetwork)
        AchievementUnlocker.processProfileUnlocks(currentProfileGuid, databaseManager, achievementNetwork, achievementCl)
        AchievementSyncer.syncAchievements(currentProfileGuid, databaseManager, achievementNetwork, achievementCl, requestUuid)
    }
}
