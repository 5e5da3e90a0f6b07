package achievement.sync

import android.content.Context
import query.AchievementQuery
import achievements.sync.AchievementNetwork
import app.achievements2.AchievementErrorCode
import app.achievements2.AchievementsFetchFailure
import app.achievements2.AchievementsFetchSuccess
import app.achievements2.ProgressSource
import app.achievements3.AchievementDbHolder
import app.achievements3.AchievementState
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip

class AchievementRepository(
    internal val context: Context,
    private val userAgent: UserAgent?,
    internal val databaseManager: AchievementDbHolder,
    internal val achievementNetwork: AchievementNetwork,
) {

    /**
     * Refreshes locally and then from the backend, the achievements for a profile as well as their metadata, and updates them in the database
     * @param traceId passed on to the refresh
     * @param forceFlag when true, the refresh fails with a network error unless the profile's first observed entry count is positive
     * @return either an error or a list of achievements on success
     */
    suspend fun refreshAchievements(traceId: String?, forceFlag: Boolean): ProgressSource {
        val achievements = mutableListOf<Achievement>()
        val profileId = userAgent?.currentProfileGuid
            ?: return AchievementsFetchFailure(AchievementErrorCode.ERROR_USER_PROFILE_NOT_SELECTED)
        // Captured before the refresh so a profile switch during the refresh can be detected
        // below.
        val currentProfileGuid = userAgent?.currentProfileGuid

        if (forceFlag) {
            // first() suspends until the count flow emits, and only that first count is checked.
            // With forceFlag, zero or fewer entries fails before any refresh runs.
            if (databaseManager.observeProfileEntries(profileId).first() <= 0) {
                return AchievementsFetchFailure(AchievementErrorCode.ERROR_NETWORK)
            }
        }

        // Refresh errors do not stop the method; they are carried into the success or failure
        // result.
        val refreshErrors = AchievementRefresher.refreshAchievements(profileId, context, databaseManager, achievementNetwork, traceId)
        // The result is read from the database after the refresh, so it reflects stored state even
        // when the refresh reported errors.
        databaseManager.getEntries(profileId).mapTo(achievements) {
            Achievement(it.name, AchievementState.isUnlockedState(it.state))
        }
        databaseManager.logEntries(profileId)
        // A profile switch during the refresh invalidates the collected result
        return if (userAgent?.currentProfileGuid != currentProfileGuid) {
            AchievementsFetchFailure(AchievementErrorCode.ERROR_INTERRUPTED_BY_PROFILE_SWITCH, refreshErrors)
        } else {
            AchievementsFetchSuccess(achievements, refreshErrors)
        }
    }

    /**
     * Emits unlocked and total counts for the current profile, or a single zero count when no
     * profile is selected.
     */
    fun achievementsCountFlow(): Flow<AchievementCount> {
        return userAgent?.currentProfileGuid?.let { profileGuid ->
            // Refreshes in the background while the cached counts are observed
            CoroutineScope(Dispatchers.IO).launch {
                AchievementRefresher.refreshAchievements(profileGuid, context, databaseManager, achievementNetwork)
            }
            // zip pairs emissions one to one, so a new count appears only after both flows emit
            // again. For example, metadata 3 and entries 10 give AchievementCount(3, 10).
            databaseManager.observeMetadata(profileGuid).zip(
                databaseManager.observeProfileEntries(profileGuid)
            ) { unlockedCount, totalCount ->
                AchievementCount(unlockedCount, totalCount)
            }
        } ?: flowOf(AchievementCount(0, 0))
    }

    fun achievementsFlow(filter: AchievementQuery): Flow<List<AchievementEntry>> {
        val currentProfileGuid = userAgent?.currentProfileGuid
        if (currentProfileGuid != null) {
            // Refreshes in the background while the cached entries are observed
            CoroutineScope(Dispatchers.IO).launch {
                AchievementRefresher.refreshAchievements(currentProfileGuid, context, databaseManager, achievementNetwork)
            }
            return databaseManager.observeFilteredEntries(currentProfileGuid, filter)
        } else {
            // No profile: one empty list, and no refresh is started.
            return flowOf(emptyList())
        }
    }

}
