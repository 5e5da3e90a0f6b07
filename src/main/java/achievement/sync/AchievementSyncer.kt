package achievement.sync

import android.content.Context
import achievements.client.AchievementClient
import achievements.client.AchievementClient2
import achievements.sync.AchievementNetwork
import achievements.sync.AchievementNetworkImpl
import app.achievements2.TimeSource
import app.achievements3.AchievementDbHolder
import app.achievements3.AchievementState
import com.netflix.mediaclient.service.user.UserAgent

class AchievementSyncer(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: AchievementDbHolder,
    achievementNetwork: AchievementNetworkImpl,
    achievementCl: AchievementClient2,
) {

    private val network: AchievementNetwork = achievementNetwork
    private val achievementCl: AchievementClient = achievementCl

    /**
     * Uploads pending locally unlocked achievements to the server
     * @param names achievements to mark as unlocked
     * @param traceId passed on to the upload
     * @param forceFlag when true, only the local entries are updated and nothing is uploaded
     */
    suspend fun uploadPending(
        names: ArrayList<String>?,
        traceId: String?,
        forceFlag: Boolean
    ) {
        val achievementsToBeUpdated = userAgent?.currentProfileGuid?.let { profile ->
            databaseManager.getEntriesByNames(profile, names)?.filter { entry ->
                        AchievementState.isUnlocked(entry.status)
                    }?.map {
                        it.copy(
                            lastUnlockTime = TimeSource.now(),
                            status = AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY
                        )
                    }
        }


            achievementsToBeUpdated?.let { list ->
                databaseManager.updateAll(list)
            }

            if (!forceFlag) {
                userAgent?.currentProfileGuid?.let { profile ->
                    AchievementWorker.uploadUnlocked(profile, databaseManager, network, achievementCl, traceId)
                }
            }

    }

    /**
     * Refreshes locally and from the backend, achievements list and their metadata and returns cached achievement entries
     * @return list of achievement entries post refresh
     */
    suspend fun loadAchievements(): Any? {
        val profileId = userAgent?.currentProfileGuid
        if (profileId == null) {
            return emptyList<Any>()
        } else {
            AchievementRefresher.refreshAchievements(profileId, context, databaseManager, network)
            return databaseManager.removeProfileEntries(profileId)
        }
    }
}
