package achievements.sync

import com.netflix.games.progression.achievements.db.AchievementEntry

/** The achievements' server side for the database manager: list a profile's achievements, unlock some. */
interface AchievementNetwork {
    suspend fun fetchAchievements(profileGuid: String?, requestUuid: String?): AchievementListResult

    suspend fun unlockAchievements(
        profileGuid: String?,
        entries: List<AchievementEntry>,
        requestUuid: String?,
    ): List<AchievementResult>
}

/** The network's implementation, as the syncer names it. */
typealias AchievementNetworkImpl = AchievementRepository
