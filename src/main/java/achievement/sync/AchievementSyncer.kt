package achievement.sync

import android.content.Context
import app.achievements.client.AchievementClient
import app.achievements.client.AchievementClient2
import app.achievements2.AchievementErrorCode
import app.achievements2.AchievementRules
import achievements.sync.AchievementNetwork
import achievements.sync.AchievementNetworkImpl
import app.activity.ClockProvider as TimeSource
import app.achievements3.AchievementDbHolder
import app.achievements3.AchievementState
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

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
        // Only the named entries already in an unlocked state are moved to
        // UNLOCKED_AWAIT_SERVER_NOTIFY and stamped with the current time. Null names select
        // nothing.
        val achievementsToBeUpdated = userAgent?.currentProfileGuid?.let { profile ->
            databaseManager.getEntriesByNames(profile, names.orEmpty()).filter { entry ->
                        AchievementState.isUnlockedState(entry.state)
                    }?.map {
                        it.copy(
                            notificationTimestamp = TimeSource.now(),
                            state = AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY
                        )
                    }
        }


            // Null only when no profile is selected; then nothing is written.
            achievementsToBeUpdated?.let { list ->
                databaseManager.updateAll(list)
            }

            if (!forceFlag) {
                // The profile is read again here, so the sync targets whichever profile is current
                // at this point.
                userAgent?.currentProfileGuid?.let { profile ->
                    syncAchievements(profile, databaseManager, network, achievementCl, traceId)
                }
            }

    }

    /**
     * Refreshes locally and from the backend, achievements list and their metadata and returns cached achievement entries
     * @return list of achievement entries post refresh
     */
    suspend fun loadAchievements(): List<AchievementEntry>? {
        val profileId = userAgent?.currentProfileGuid
        if (profileId == null) {
            // No profile yields an empty list without a refresh.
            return emptyList()
        } else {
            // Refresh errors are ignored; the cached entries are returned either way.
            AchievementRefresher.refreshAchievements(profileId, context, databaseManager, network)
            return databaseManager.getProfileEntries(profileId)
        }
    }

    /** The current profile's stored achievements as they change (none while no profile is selected). */
    fun observeAchievements(): Flow<List<AchievementEntry>> =
        userAgent?.currentProfileGuid?.let { databaseManager.observeEntries(it) } ?: flowOf(emptyList())

    companion object {
        /**
         * Tells the server which unlocked achievements the player has seen (the rows awaiting the server's notify):
         * those it confirms are stored as notified, the others count one more try.
         */
        suspend fun syncAchievements(
            profileGuid: String?,
            databaseManager: AchievementDbHolder,
            achievementNetwork: AchievementNetwork,
            achievementCl: AchievementClient,
            requestUuid: String?,
        ) {
            if (profileGuid == null) return
            val dao = databaseManager.getDatabase().achievementDao()
            val awaiting = dao.getAchievementsAwaitingServerNotify(profileGuid)
            // Nothing is awaiting the notify, so no network call is made.
            if (awaiting.isEmpty()) return
            // The network must be an AchievementNetworkImpl, otherwise this cast throws
            // ClassCastException. A fresh uuid is used when no request id is given.
            val results = (achievementNetwork as AchievementNetworkImpl)
                .markAsRead(profileGuid, awaiting, requestUuid ?: AchievementRules.newUuid())
            // Only the OK status counts as read; every other status goes to the retry path.
            val (read, failed) = results.partition { it.status == AchievementErrorCode.OK }
            // Results without an achievement are dropped, and empty lists skip the database call.
            read.mapNotNull { it.achievement }.takeIf { it.isNotEmpty() }?.let { databaseManager.updateAll(it) }
            failed.mapNotNull { it.achievement }.takeIf { it.isNotEmpty() }?.let { dao.incrementAwaitNotifyRetryCount(profileGuid, it) }
        }
    }
}
