/*
 * Binds an AchievementEntry into a 17-column INSERT OR REPLACE for achievement_table; Room
 * compiles the SQL from createQuery and calls bind once per entity. Nullable text and timestamp
 * fields bind SQL NULL when absent. The type and state fields are stored as integers.
 */
package app.achievements3

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.netflix.games.progression.achievements.db.AchievementEntry

class AchievementInsertAdapter(
    private val dao: AchievementDaoImpl,
    database: RoomDatabase,
) : EntityInsertionAdapter<AchievementEntry>(database) {
    /**
     * The column list and the placeholder indices in bind must stay in the same order; adding a
     * column means adding it to both.
     */
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `achievement_table` (`profile_guid`,`name`,`title`,`locked_description`,`unlocked_description`,`locked_icon_url`,`unlocked_icon_url`,`unlock_timestamp`,`notification_timestamp`,`remote_create_timestamp`,`achievement_type`,`stat_name`,`stat_threshold_value`,`state`,`unlock_retry_count`,`notify_retry_count`,`locked_sort_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, value: AchievementEntry) {
        statement.bindString(1, value.profileGuid)
        statement.bindString(2, value.name)
        // Each nullable field needs its own bindNull branch, since bindString and bindLong take
        // non-null values.
        if (value.title == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, value.title)
        }
        if (value.lockedDescription == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, value.lockedDescription)
        }
        if (value.unlockedDescription == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, value.unlockedDescription)
        }
        if (value.lockedIconUrl == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, value.lockedIconUrl)
        }
        if (value.unlockedIconUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, value.unlockedIconUrl)
        }
        if (value.unlockTimestamp == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, value.unlockTimestamp)
        }
        if (value.notificationTimestamp == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, value.notificationTimestamp)
        }
        if (value.remoteCreateTimestamp == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, value.remoteCreateTimestamp)
        }
        // Stored as the enum ordinal, so reordering the constants of achievementType changes the
        // meaning of rows already saved.
        statement.bindLong(11, value.achievementType.ordinal.toLong())
        if (value.statName == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, value.statName)
        }
        statement.bindLong(13, value.statThresholdValue)
        // Stored as the state's code, the same number the DAO queries compare against with "state
        // = ?" and "state IN".
        statement.bindLong(14, value.state.code.toLong())
        // Retry counts and sort order are non-null and always bound as numbers.
        statement.bindLong(15, value.unlockRetryCount.toLong())
        statement.bindLong(16, value.notifyRetryCount.toLong())
        statement.bindLong(17, value.lockedSortOrder.toLong())
    }
}
