package app.achievements.client

import app.achievements2.AchievementErrorCode
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata

/** The achievements part's CL logging: how its requests ended and what went wrong. */
interface AchievementClient {
    /** An achievements request of [actionType] failed with [status] because of [throwable]. */
    fun reportError(
        status: AchievementErrorCode,
        actionType: AchievementActionType,
        achievementId: String?,
        throwable: Throwable?,
        traceId: String?,
    )

    /** A pending unlock sent in the background ended with [result]; [context] is the server's trace id. */
    fun reportResult(
        traceId: String?,
        result: String,
        progress: List<String>,
        metadata: AchievementMetadata?,
        context: String?,
    )
}
