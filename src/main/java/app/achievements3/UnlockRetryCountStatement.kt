package app.achievements3

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** AchievementDao.incrementUnlockCount's statement. */
class UnlockRetryCountStatement(private val dao: AchievementDaoImpl, database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        "UPDATE achievement_table SET unlock_retry_count = unlock_retry_count + 1 WHERE profile_guid = ? AND name = ? AND state = ?"
}
