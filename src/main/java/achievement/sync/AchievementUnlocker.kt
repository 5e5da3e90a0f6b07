/*
 * Reconciles locally stored achievement unlocks with the server for each profile that has stored
 * entries. processProfileUnlocks handles the current profile first and then every other stored
 * profile. For each one, lockExpiredEntries runs before unlockAwaitingEntries. Expired entries are
 * reported as timed out and saved as LOCKED. The remaining entries are sent to the repository in
 * chunks, and each chunk's results are sorted by status, written to the database and then reported
 * through the client. The object keeps no state between calls, and the database holder, network
 * and client are passed through every step.
 */
package achievement.sync

import android.os.SystemClock
import app.achievements2.AchievementErrorCode
import app.achievements2.AchievementRules
import app.achievements3.AchievementDbHolder
import app.achievements3.AchievementState
import achievements.sync.AchievementNetwork
import achievements.sync.AchievementRepository
import achievements.sync.AchievementResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import app.achievements.client.AchievementClient

internal object AchievementUnlocker {
    /**
     * Batch size for unlockAchievementChunks: each network unlock call carries at most this many
     * entries, so 23 awaiting entries go out as chunks of 10, 10 and 3.
     */
    private const val PROD_MAX_CALLS_PER_TIME_FRAME = 10
    /**
     * Wraps the name in an Achievement with its second constructor argument fixed to true, reading
     * no other state.
     */
    fun createAchievement(name: String): Achievement {
        return Achievement(name, true)
    }

    /** Organize current active profile and inactive profiles
     * 1. Mark as locked if retry count is reached and stale
     * 2. Flush out awaiting unlock events
     */
    suspend fun processProfileUnlocks(
        currentProfileGuid: String?,
        databaseManager: AchievementDbHolder,
        achievementNetwork: AchievementNetwork,
        achievementCl: AchievementClient,
    ) {
        // Locking runs first, so its updateAll of LOCKED copies is written before
        // unlockAwaitingEntries reads the awaiting entries again for the same profile.
        lockExpiredEntries(currentProfileGuid, databaseManager, achievementCl)
        unlockAwaitingEntries(currentProfileGuid, databaseManager, achievementNetwork, achievementCl)
        // The filter drops the current GUID so that profile is not handled twice; a null current
        // GUID leaves every stored GUID in the list.
        val otherProfiles = databaseManager.getProfileGuids().filter { it != currentProfileGuid }
        otherProfiles.forEach {
            lockExpiredEntries(it, databaseManager, achievementCl)
            unlockAwaitingEntries(it, databaseManager, achievementNetwork, achievementCl)
        }
    }

    private suspend fun unlockAwaitingEntries(
        profileId: String?,
        databaseManager: AchievementDbHolder,
        achievementNetwork: AchievementNetwork,
        achievementCl: AchievementClient,
    ) {
        // An empty list returns before logging, so nothing is sent for a profile with nothing
        // waiting.
        val awaitingEntryList = databaseManager.getEntriesAwaitingServerUnlock(profileId)
        if (awaitingEntryList.isEmpty()) return
        Log.d("nf_achievement_unlock", "sendAwaitUnlockEventsOfProfile $profileId")
        unlockAchievementChunks(
            profileId,
            awaitingEntryList,
            databaseManager,
            achievementNetwork,
            achievementCl
        )
    }

    private suspend fun lockExpiredEntries(
        profileId: String?,
        databaseManager: AchievementDbHolder,
        achievementCl: AchievementClient,
    ) {
        val entryList = databaseManager.getEntriesAwaitingServerUnlock(profileId)
        if (entryList.isEmpty()) {
            return
        }
        // An entry expires only when both checks hold: it is stale by its unlock timestamp and has
        // reached its retry limit. A stale entry with retries left is not locked here and stays
        // for unlockAwaitingEntries.
        val expiredEntries = entryList.filter {
            AchievementRules.isStale(it.unlockTimestamp) && AchievementRules.isRetryLimitReached(it.unlockRetryCount)
        }
        val lockedUnlocks = mutableListOf<AchievementEntry>()
        expiredEntries.forEach { entry ->
            val achievementsForEntry = listOf(entry.name)
            val achievementObjectsForEntry = listOf(entry.name)
            // Metadata is looked up for the single entry name, so each expired entry costs one
            // database read and one report.
            val metadata = databaseManager.getMetadata(
                profileGuid = profileId,
                list = achievementObjectsForEntry
            )
            // The timeout is reported per entry inside the loop, while the LOCKED states are saved
            // together once the loop ends.
            achievementCl.reportResult(
                traceId = null,
                result = "ERROR_TIMED_OUT",
                progress = achievementsForEntry,
                metadata = metadata,
                context = null,
            )
            lockedUnlocks.add(
                entry.copy(
                    state = AchievementState.LOCKED,
                )
            )
        }
        // Runs even when no entry expired, in which case the list passed in is empty.
        databaseManager.updateAll(lockedUnlocks)
    }

    private suspend fun unlockAchievementChunks(
        profileId: String?,
        awaitingEntryList: List<AchievementEntry>,
        databaseManager: AchievementDbHolder,
        achievementNetwork: AchievementNetwork,
        achievementCl: AchievementClient,
    ) {
        // Chunks are processed one after another: each chunk's results are persisted and reported
        // before the next chunk is sent.
        awaitingEntryList.chunked(PROD_MAX_CALLS_PER_TIME_FRAME).forEach { chunk ->
            val startTime = SystemClock.elapsedRealtime()
            val result = (achievementNetwork as AchievementRepository).unlock(profileId, chunk)
            // The measured time covers only the network unlock call, not the database and
            // reporting work that follows it.
            val elapsed = SystemClock.elapsedRealtime() - startTime
            val achievementCount: Int = chunk.size
            Log.d(
                "nf_achievement_unlock",
                "$profileId unlock ($achievementCount) took $elapsed ms"
            )
            reportIncrementResults(result, achievementCl, databaseManager, profileId)
        }
    }

    private suspend fun reportIncrementResults(
        networkResult: List<AchievementResult>,
        achievementCl: AchievementClient,
        databaseManager: AchievementDbHolder,
        profileId: String?,
    ) {
        // An empty result list leaves the database and the client untouched for this chunk.
        if (networkResult.isEmpty()) {
            return
        }
        val successEntries = mutableListOf<AchievementEntryWithTraceId>()
        val unknownEntries = mutableListOf<AchievementEntryWithTraceId>()
        val incrementEntries = mutableListOf<AchievementEntryWithTraceId>()
        networkResult.forEach { res ->
            sortNetworkResult(res, successEntries, unknownEntries, incrementEntries)
        }
        // Persisting runs before reporting, so the database holds a result before the client is
        // told about it.
        persistUnlockResults(successEntries, unknownEntries, incrementEntries, profileId, databaseManager)
        reportUnlockResults(successEntries, unknownEntries, achievementCl, profileId, databaseManager)
    }

    private suspend fun persistUnlockResults(
        successEntries: MutableList<AchievementEntryWithTraceId>,
        unknownEntries: MutableList<AchievementEntryWithTraceId>,
        incrementEntries: MutableList<AchievementEntryWithTraceId>,
        profileId: String?,
        databaseManager: AchievementDbHolder,
    ) {
        // Successful and incremented entries are overwritten with the entry carried in the server
        // result, while unknown ones are deleted locally.
        if (successEntries.isNotEmpty()) {
            databaseManager.updateAll(successEntries.map {
                it.entry
            })
        }
        if (unknownEntries.isNotEmpty()) {
            databaseManager.deleteEach(unknownEntries.map{
                it.entry
            })
        }
        // Incremented entries are saved here, but reportUnlockResults is never given them, so they
        // produce no report.
        if (incrementEntries.isNotEmpty()) {
            databaseManager.updateAll(incrementEntries.map {
                it.entry
            })
        }
    }

    private suspend fun reportUnlockResults(
        successEntries: MutableList<AchievementEntryWithTraceId>,
        unknownEntries: MutableList<AchievementEntryWithTraceId>,
        achievementCl: AchievementClient,
        profileId: String?,
        databaseManager: AchievementDbHolder,
    ) {
        // Each success is reported as OK, with the result's trace id passed as context and the
        // top-level traceId left null.
        successEntries.forEach {
            val achievementsForEntry = listOf(it.entry.name)
            val achievementObjectsForEntry = listOf(it.entry.name)
            val metadata = databaseManager.getMetadata(
                profileGuid = profileId,
                list = achievementObjectsForEntry
            )
            achievementCl.reportResult(
                traceId = null,
                result = "OK",
                progress = achievementsForEntry,
                metadata = metadata,
                context = it.traceId
            )
        }

        // This bucket holds both ERROR_UNKNOWN and ERROR_UNKNOWN_ACHIEVEMENT results, and every
        // one is reported with the ERROR_UNKNOWN_ACHIEVEMENT result string.
        unknownEntries.forEach {
            val achievementsForEntry = listOf(it.entry.name)
            val achievementObjectsForEntry = listOf(it.entry.name)
            val metadata = databaseManager.getMetadata(
                profileGuid = profileId,
                list = achievementObjectsForEntry
            )
            achievementCl.reportResult(
                traceId = null,
                result = "ERROR_UNKNOWN_ACHIEVEMENT",
                progress = achievementsForEntry,
                metadata = metadata,
                context = it.traceId
            )
        }
    }

    /**
     * Appends one result to the bucket for its status; callers own the three lists and this only
     * adds to them. A result whose achievement is null is dropped in every branch.
     */
    fun sortNetworkResult(
        result: AchievementResult,
        successEntries: MutableList<AchievementEntryWithTraceId>,
        unknownEntries: MutableList<AchievementEntryWithTraceId>,
        incrementEntries: MutableList<AchievementEntryWithTraceId>,
    ) {
        when (result.status) {
            AchievementErrorCode.OK -> {
                result.achievement?.let {
                    successEntries.add(AchievementEntryWithTraceId(it, result.traceId))
                }
            }
            AchievementErrorCode.INCREMENT_SUCCESS -> {
                result.achievement?.let {
                    incrementEntries.add(AchievementEntryWithTraceId(it, result.traceId))
                }
            }
            // Both unknown statuses share one bucket, so persistUnlockResults deletes these
            // entries locally.
            AchievementErrorCode.ERROR_UNKNOWN -> {
                result.achievement?.let {
                    unknownEntries.add(AchievementEntryWithTraceId(it, result.traceId))
                }
            }
            AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT -> {
                result.achievement?.let {
                    unknownEntries.add(AchievementEntryWithTraceId(it, result.traceId))
                }
            }
            else -> {
                // Other statuses are neither persisted nor reported
            }
        }
    }
}
