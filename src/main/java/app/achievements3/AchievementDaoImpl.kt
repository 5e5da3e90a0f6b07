package app.achievements3

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction

import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry

class AchievementDaoImpl(achievementDatabase: AchievementDatabase) : AchievementDao {
    val converters = AchievementStates()

    val database: RoomDatabase = achievementDatabase

    val insertAdapter: EntityInsertionAdapter<AchievementEntry> =
        AchievementInsertAdapter(this, achievementDatabase)

    val updateStatement: SharedSQLiteStatement =
        UpdateStatement(this, achievementDatabase)

    val deleteStatement: SharedSQLiteStatement =
        DeleteProfileStatement(this, achievementDatabase)

    val clearStatement: SharedSQLiteStatement =
        ClearAchievementsStatement(this, achievementDatabase)

    override suspend fun saveAllInTransaction(list: Array<AchievementEntry>): Unit =
        database.withTransaction {
            super.saveAllInTransaction(list)
        }

    override suspend fun updateAchievementsInTransaction(
        iosUserGuId: String,
        list: List<Int>,
        i: Int,
    ): Unit =
        database.withTransaction {
            super.updateAchievementsInTransaction(
                iosUserGuId,
                list,
                i,
            )
        }

    override suspend fun deleteAchievementsInTransaction(
        iosUserGuId: String,
        list: List<Int>,
        i: Int,
    ): Unit =
        database.withTransaction {
            super.deleteAchievementsInTransaction(
                iosUserGuId,
                list,
                i,
            )
        }
}
