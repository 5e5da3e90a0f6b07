package app.achievements3

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.flow.Flow

@Dao
interface AchievementDao {

    /**
     * Bumps the notify retry counter of every given achievement that is still in [nextState]
     */
    @Transaction
    suspend fun incrementAwaitNotifyRetryCount(
        profileGuid: String,
        achievements: List<AchievementEntry>,
        nextState: Int = AchievementState.ACH_AWAITING_SERVER_NOTIFY
    ) {
        // The calls run one after another in a single transaction. The mapped results are
        // discarded, and an empty list does nothing.
        achievements.map { incrementNotifyCount(profileGuid, it.name, nextState) }
    }

    /**
     * Bumps the unlock retry counter of every given achievement that is still in [nextState]
     */
    @Transaction
    suspend fun incrementAwaitUnlockRetryCount(
        profileGuid: String,
        achievements: List<AchievementEntry>,
        nextState: Int = AchievementState.ACH_AWAITING_SERVER_UNLOCK
    ) {
        achievements.map { incrementUnlockCount(profileGuid, it.name, nextState) }
    }

    /**
     * The state filter means only rows still in the given state are counted. A row that has
     * already moved on, or a missing name, is left unchanged.
     */
    @Query("UPDATE achievement_table SET notify_retry_count = notify_retry_count + 1 WHERE profile_guid = :profileGuid AND name = :achName AND state = :state")
    suspend fun incrementNotifyCount(profileGuid: String, achName: String, state: Int)

    @Query("UPDATE achievement_table SET unlock_retry_count = unlock_retry_count + 1 WHERE profile_guid = :profileGuid AND name = :achName AND state = :state")
    suspend fun incrementUnlockCount(profileGuid: String, achName: String, state: Int)

    /**
     * Getter for awaiting notify achievements
     */
    @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND state = :state ORDER BY notification_timestamp ASC ")
    suspend fun getAchievementsAwaitingServerNotify(profileGuid: String, state: Int = AchievementState.ACH_AWAITING_SERVER_NOTIFY): List<AchievementEntry>

    /**
     * Return the achievements that have been notified, this is a snapshot
     */
    @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND state = :state ORDER BY unlock_timestamp ASC ")
    suspend fun getNotifyAchievements(profileGuid: String, state: Int = AchievementState.ACH_NOTIFIED): List<AchievementEntry>

    /**
     * Return the achievements that have been notified, this is a live query
     */
    @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND state = :state ORDER BY unlock_timestamp ASC")
    fun getNotifyAchievementsFlow(
        profileGuid: String,
        state: Int = AchievementState.ACH_NOTIFIED,
    ): Flow<List<AchievementEntry>>

    /**
     * Return the achievements that are ready for awaiting unlock
     */
    @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND state = :state ORDER BY unlock_timestamp")
    suspend fun getAchievementsAwaitingServerUnlock(profileGuid: String,
                                                    state: Int = AchievementState.ACH_AWAITING_SERVER_UNLOCK): List<AchievementEntry>

    /**
     * Return the number of unlocked achievements, this is a live query
     */
    @Query(
        // language=sql
        "SELECT COUNT(*) FROM achievement_table WHERE profile_guid = :profileGuid AND state IN (:unclockStateIds)"
    )
    fun countUnlockAchievementsFlow(
        profileGuid: String,
        unclockStateIds: List<Int> = AchievementState.unlockedStateIds,
    ): Flow<Int>

    /**
     * On a conflict, the stored row is replaced whole, not field by field.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun mergeAchievements(vararg achievements: AchievementEntry)

    /**
     * Implement transactional Upsert for AchievementEntry(s): when the stored state differs,
     * the entry with the higher state wins, keeping the larger retry counters
     */
    @Transaction
    suspend fun mergeAchievementsByName(achievements: Array<out AchievementEntry>) {
        // Each lookup runs inside this transaction, so every entry is compared with the row as it
        // stood before this batch was written.
        val mergedAchievements = achievements.map { new ->
            val old = getAchievement(new.profileGuid, new.name)
            // When the stored row and the new entry differ in state, the higher state wins, so a
            // stale entry can never move a row back to an earlier state. Both retry counters keep
            // the larger value, and lockedSortOrder always comes from the new entry. With no
            // stored row, or the same state, the new entry is stored as given, counters included.
            if (old != null && old.state != new.state) {
                (if (new.state >= old.state) new else old).copy(
                    notifyRetryCount = new.notifyRetryCount.coerceAtLeast(old.notifyRetryCount),
                    unlockRetryCount = new.unlockRetryCount.coerceAtLeast(old.unlockRetryCount),
                    lockedSortOrder = new.lockedSortOrder,
                )
            } else {
                new
            }
        }
        // All merged entries go in one REPLACE insert. An empty input writes nothing.
        mergeAchievements(*mergedAchievements.toTypedArray())
    }

    @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND name = :name LIMIT 1")
    suspend fun getAchievement(profileGuid: String, name: String): AchievementEntry?

    // ----------------- Achievements Query for Live Update -----------------------
    /**
     * Returns a single list of achievements: unlocked states sorted by unlock time first, then
     * locked states sorted by their sort order and remote create time.
     */
    @Query(
        """
    SELECT * FROM achievement_table
    WHERE profile_guid = :profileGuid AND state IN (:states)
    ORDER BY
        CASE
            WHEN state IN (:unLockIds) THEN 0
            WHEN state IN (:lockIds) THEN 1
        END,
        CASE
            WHEN state IN (:unLockIds) THEN unlock_timestamp
        END DESC,
        CASE
            WHEN state IN (:lockIds) THEN locked_sort_order
        END ASC,
        CASE
            WHEN state IN (:lockIds) THEN remote_create_timestamp
        END DESC
"""
    )
    /**
     * Rows whose state is in states but in neither unLockIds nor lockIds get NULL sort keys, and
     * SQLite sorts NULL first in ascending order, so they come before the unlocked rows.
     */
    fun getAchievementsFlow(
        profileGuid: String,
        states: List<Int>,
        unLockIds: List<Int> = AchievementState.unlockedStateIds,
        lockIds: List<Int> = AchievementState.lockedStateIds,
    ): Flow<List<AchievementEntry>>

    // ----------------- The database manager's (AchievementRepository) reads and writes -----------------------
    /** Stores the entries, each merged with its stored row as [mergeAchievementsByName] does. */
    @Transaction
    suspend fun upsert(vararg achievements: AchievementEntry) {
        mergeAchievementsByName(achievements)
    }

    /**
     * Returns the number of rows deleted, which is 0 when the name is absent.
     */
    @Query("DELETE FROM achievement_table WHERE profile_guid = :profileGuid AND name = :name")
    suspend fun delete(profileGuid: String, name: String): Int

    @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid")
    suspend fun getEntries(profileGuid: String): List<AchievementEntry>

    @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND name IN (:names)")
    suspend fun getEntriesByNames(profileGuid: String, names: List<String>): List<AchievementEntry>

    /**
     * Rows are matched by the entity's primary key.
     */
    @Delete
    suspend fun deleteEntries(vararg achievements: AchievementEntry)

    /** The profiles that have rows. */
    @Query("SELECT DISTINCT profile_guid FROM achievement_table")
    suspend fun contentSummary(): List<String>

    @Query("SELECT EXISTS(SELECT 1 FROM achievement_table)")
    suspend fun hasEntries(): Boolean

    @Query("DELETE FROM achievement_table WHERE profile_guid = :profileGuid")
    suspend fun deleteProfileRows(profileGuid: String): Int

    /**
     * A null profileGuid matches no row, because SQL `= NULL` is never true, so nothing is
     * deleted.
     */
    @Query("DELETE FROM achievement_table WHERE profile_guid = :profileGuid AND name IN (:names)")
    suspend fun deleteByNames(profileGuid: String?, names: List<String>): Int

    /**
     * As with deleteByNames, a null profileGuid deletes nothing.
     */
    @Query("DELETE FROM achievement_table WHERE profile_guid = :profileGuid AND state IN (:states)")
    suspend fun deleteByStates(profileGuid: String?, states: List<Int>): Int
}
