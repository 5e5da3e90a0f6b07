package app.achievements.client

import app.achievements2.AchievementErrorCode
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata

/** The service's short forms: an unlock or a list request that ended before it reached the database or server. */
object AchievementClientLogger {
    fun log(cl: AchievementClient, requestUuid: String?, traceId: String?, status: AchievementErrorCode, achievementName: String,
            progress: Int, offline: Boolean, metadata: AchievementMetadata?) {
        (cl as AchievementClient2).logEnd(offline, traceId, status.name, listOf(achievementName), AchievementActionType.achievementUnlock, metadata, requestUuid)
    }

    fun log(cl: AchievementClient, requestUuid: String?, traceId: String?, status: AchievementErrorCode, names: List<String>,
            offline: Boolean, metadata: AchievementMetadata?) {
        (cl as AchievementClient2).logEnd(offline, traceId, status.name, names, AchievementActionType.listAchievements, metadata, requestUuid)
    }
}
