package achievement.sync

import android.content.Context
import achievements.sync.AchievementNetwork
import achievements.sync.AchievementResult
import app.achievements2.AchievementErrorCode
import app.achievements2.AchievementFailure
import app.achievements2.AchievementSource
import app.achievements2.AchievementSuccess
import achievement.sync.AchievementUnlocker.createAchievement
import app.activity.ClockProvider as Clock
import app.achievements3.AchievementDbHolder
import app.achievements3.AchievementState
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.first

/**
 * The profile is read from userAgent at the start and again at the end of an unlock, so a profile
 * switch during the suspending work turns the result into a failure.
 */
class AchievementUnlocker2(
    private val context: Context,
    private val userAgent: UserAgent,
    private val databaseManager: AchievementDbHolder,
    private val achievementNetwork: AchievementNetwork
)  {
    /**
     * Unlocks the achievement without talking to the server by performing a local unlock only.
     *
     * The result is returned as an [AchievementSuccess], or as an [AchievementFailure] if the
     * achievement is unknown or the profile was switched meanwhile.
     *
     * @param profileGuid The profile id to issue the unlock request for.
     * @param achievementId The achievement's partner id.
     */
    suspend fun unlockOffline(profileGuid: String, achievementId: String): AchievementSource {
        Log.d("nf_achievement_unlock", "unlockOffline $achievementId")
        // This is the baseline for the profile-switch check below, so it must be read before any
        // suspending database call.
        val currentProfile = userAgent.currentProfileGuid
        // This check takes no profile argument. Offline mode never refreshes, so an empty database
        // always ends in an unknown-achievement failure.
        if (!databaseManager.hasEntries()) {
            return AchievementFailure(
                AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT,
                createAchievement(achievementId),
            )
        }

        val achievements =
            databaseManager.getEntriesByNames(profileGuid, listOf(achievementId))
        if (achievements.isEmpty()) {
            return AchievementFailure(
                AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT,
                createAchievement(achievementId),
            )
        }

        // Only entries in a locked state get the local unlock and the current time. Entries in any
        // other state are returned as they are, with no database write.
        val achievementsToUpdate = achievements.filter { AchievementState.isLockedState(it.state) }.map {
            it.copy(
                unlockTimestamp = Clock.now(), // Set unlocked date on local state
                state = AchievementState.LOCKED_AWAIT_SERVER_UNLOCK // Indicate that the current state is offline unlocked as AWAIT_SERVER_UNLOCK
            )
        }

        val result = if (achievementsToUpdate.isEmpty()) {
            // If there are no entries to update then return the existing entry from the database.
            achievements.first()
        } else {
            // Insert the achievement state that is pending sync with server in the database.
            databaseManager.updateAll(achievementsToUpdate)
            // Only one name is requested, so the first updated entry is the one reported.
            achievementsToUpdate.first()
        }

        // If the user has switched profiles while updating the achievement then discard the
        // result as it's not applicable to the selected user profile anymore.
        // Report back that the unlock was interrupted by a profile switch.
        if (currentProfile != userAgent.currentProfileGuid) {
            // The database write above has already happened and is not rolled back when a switch
            // is detected.
            return AchievementFailure(
                AchievementErrorCode.ERROR_INTERRUPTED_BY_PROFILE_SWITCH,
                createAchievement(achievementId)
            )
        }

        // Return a success for the locally unlocked achievement.
        return AchievementSuccess(Achievement(result.name, AchievementState.isUnlockedState(result.state)))
    }


    /**
     * Refreshes achievement data for the given profile if no local entries exist for it.
     */
    suspend fun refreshAchievementData(profileGuid: String) {
        //Find current entries. If empty, refresh data.
        val entries = databaseManager.observeProfileEntries(profileGuid).first()
        // The first emitted count decides. Any positive count skips the refresh, even if the
        // requested achievement is not among the entries.
        if (entries > 0) {
            // If the current data is not empty we can continue without refreshing data.
            return
        }
        // If the current data is empty, fetch the data.
        AchievementRefresher.refreshAchievements(
            profileGuid,
            context,
            databaseManager,
            achievementNetwork,
            null
        )
    }

    /**
     * Unlocks an achievement either online or offline.
     *
     * @param achievementId The achievement's partner id.
     * @param offline Whether to perform a local offline unlock.
     * @param requestUuid A unique identifier for this request.
     * @return An [AchievementSuccess] or an [AchievementFailure] describing the status of the request.
     */
    suspend fun unlockAchievement(
        achievementId: String,
        offline: Boolean,
        requestUuid: String?
    ): AchievementSource {
        val profileGuid = userAgent.currentProfileGuid
            ?: return AchievementFailure(
                AchievementErrorCode.ERROR_USER_PROFILE_NOT_SELECTED,
                createAchievement(achievementId)
            )

        // Check for offline mode and perform a local unlock.
        if (offline) return unlockOffline(profileGuid, achievementId)

        // The switch check below compares against this second read, taken after the offline
        // branch.
        val currentProfile = userAgent.currentProfileGuid

        // After this, an id the server never sent still falls through to the unknown-achievement
        // failure.
        refreshAchievementData(profileGuid)

        // Read the achievement locally before unlocking it with the server.
        val achievementsList =
            databaseManager.getEntriesByNames(profileGuid, listOf(achievementId))

        val achievement = achievementsList.firstOrNull() ?: run {
            return AchievementFailure(
                AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT,
                createAchievement(achievementId)
            )
        }

        // Validate Achievement state to determine next step.
        // In this state the current state is returned without a new unlock request.
        if (AchievementState.isUnlockedState(achievement.state)) {
            return AchievementSuccess(
                achievement = Achievement(achievement.name, AchievementState.isUnlockedState(achievement.state))
            )
        }

        val entry = when {
            // isLocked is a different predicate from isLockedState. Every other non-unlocked state
            // is reset, with its unlock time cleared.
            AchievementState.isLocked(achievement.state) -> {
                // Locked achievements are saved unchanged.
                achievement
            }
            else -> {
                // In any other state the entry is marked as waiting for the server unlock.
                achievement.copy(unlockTimestamp = null, state = AchievementState.LOCKED_AWAIT_SERVER_UNLOCK)
            }
        }
        // The entry is stored before the network call, so if that call throws, this state remains
        // in the database.
        databaseManager.insert(entry)

        var result = processUnlockResults(
            achievementNetwork.unlockAchievements(
                profileGuid,
                listOf(entry),
                requestUuid
            ),
            profileGuid,
            entry
        )

        // If the user has switched profiles while updating the achievement then discard the
        // response as it's not applicable to the selected user profile anymore.
        // Report back that the unlock was interrupted by a profile switch.
        if (userAgent.currentProfileGuid != currentProfile) {
            // A switch overrides even a success, but the database writes made by
            // processUnlockResults stay in place.
            result = AchievementFailure(
                AchievementErrorCode.ERROR_INTERRUPTED_BY_PROFILE_SWITCH,
                createAchievement(achievementId)
            )
        }
        return result
    }

    /**
     * Helper function to interpret [results] and return an [AchievementFailure] or
     * [AchievementSuccess].
     * 1. If the unlock fails, unknown or archived achievements are removed from the database and
     * any other failure stores the entry as locked.
     * 2. Otherwise the achievement returned by the server is stored in the database.
     */
    suspend fun processUnlockResults(
        results: List<AchievementResult>,
        profileGuid: String,
        entry: AchievementEntry
    ): AchievementSource {
        // Only one entry is sent, so only the first result is read. With no results, the entry
        // keeps the state inserted before the call.
        if (results.isEmpty()) {
            return AchievementFailure(
                AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT,
                createAchievement(entry.name)
            )
        }

        val first = results.first()
        if (first.status != AchievementErrorCode.OK) {
            // Deletion uses the name returned by the server. If the result carries no achievement,
            // nothing is removed.
            if (first.status == AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT ||
                first.status == AchievementErrorCode.ERROR_ARCHIVED_ACHIEVEMENT) {
                //If the achievement is unknown or archived we remove it from our database since the sdk doesnt track achievements which are no longer available.
                first.achievement?.name?.let { databaseManager.deleteEntry(profileGuid, it) }
            } else {

                // Unsuccessful unlock attempt. Store the entry as locked with the current date.
                databaseManager.insert(
                    entry.copy(
                        unlockTimestamp = Clock.now(),
                        state = AchievementState.LOCKED
                    )
                )
            }

            return AchievementFailure(
                first.status,
                createAchievement(entry.name),
                traceId = first.traceId
            )

        }

        // A status of OK with no achievement still yields a failure, and that failure carries the
        // OK status.
        val unlockedAchievement =
            first.achievement
                ?: return AchievementFailure(
                    first.status,
                    createAchievement(entry.name),
                    traceId = first.traceId
                )

        // The server's entry is stored as returned, replacing the awaiting state written before
        // the call.
        databaseManager.insert(unlockedAchievement)

        databaseManager.logEntries(profileGuid)

        // If unlock was successful, the successful server unlock result is returned by this function.
        return AchievementSuccess(
            Achievement(
                unlockedAchievement.name,
                AchievementState.isUnlockedState(unlockedAchievement.state)
            ), traceId = first.traceId
        )
    }
}
