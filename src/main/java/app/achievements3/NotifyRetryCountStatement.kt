package app.achievements3

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** AchievementDao.incrementNotifyCount's statement. */
class NotifyRetryCountStatement(private val dao: AchievementDaoImpl, database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        "UPDATE achievement_table SET notify_retry_count = notify_retry_count + 1 WHERE profile_guid = ? AND name = ? AND state = ?"
}
