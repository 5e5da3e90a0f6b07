/*
 * Builds a flow of the row count for one profile, re-queried whenever achievement_table changes.
 * The DAO is cast to AchievementDaoImpl to reach its database, so passing any other DAO
 * implementation throws ClassCastException.
 */
package app.achievements3

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import kotlinx.coroutines.flow.Flow

fun ProfileAchievementCountFlow(achievementDao: AchievementDao, profileGuid: String): Flow<Int> {
    val impl = achievementDao as AchievementDaoImpl
    val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? ",
        1,
    )
    acquire.bindString(1, profileGuid)
    return CoroutinesRoom.createFlow(
        impl.database,
        false,
        arrayOf("achievement_table"),
        FirstIntFetcher(impl, acquire),
    )
}
