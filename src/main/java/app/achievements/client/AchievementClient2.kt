package app.achievements.client

import app.achievements2.AchievementErrorCode
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventEnd
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/** The CL logger of the achievements part: AchievementEventEnd for requests that end, ErrorOccurred for failures. */
class AchievementClient2 : AchievementClient {

    override fun reportError(
        status: AchievementErrorCode,
        actionType: AchievementActionType,
        achievementId: String?,
        throwable: Throwable?,
        traceId: String?,
    ) {
        Log.e(TAG, "$actionType $achievementId failed: $status", throwable)
        val type = if (status == AchievementErrorCode.ERROR_NETWORK) ErrorType.network else ErrorType.internalServer
        Logger.logEvent(
            ErrorOccurred(
                null, type,
                ErrorDetails("$actionType $achievementId", status.name, null, throwable?.let { Log.a(it) }, null),
                NetflixPlatformProvider.getGamePlaySessionId(),
            )
        )
    }

    override fun reportResult(
        traceId: String?,
        result: String,
        progress: List<String>,
        metadata: AchievementMetadata?,
        context: String?,
    ) {
        logEnd(false, context, result, progress, AchievementActionType.achievementUnlock, metadata, traceId)
    }

    /** A list request ended: its status and the achievements it returned. */
    fun logRefresh(
        requestUuid: String?,
        traceId: String?,
        status: AchievementErrorCode,
        items: List<Achievement>?,
        offline: Boolean,
        metadata: AchievementMetadata?,
    ) {
        logEnd(offline, traceId, status.name, items.orEmpty().map { it.name }, AchievementActionType.listAchievements, metadata, requestUuid)
    }

    /** Logs the unlocks still waiting for the server that are dropped with their profile. */
    fun sendStats(entries: List<AchievementEntry>) {
        entries.forEach { Log.d(TAG, "dropped ${it.profileGuid} ${it.name} ${it.state}") }
    }

    fun logEnd(
        offline: Boolean,
        traceId: String?,
        status: String,
        names: List<String>,
        actionType: AchievementActionType,
        metadata: AchievementMetadata?,
        requestUuid: String?,
    ) {
        Logger.logEvent(
            AchievementEventEnd(
                offline, traceId, 0L, status, names.toTypedArray(), actionType, metadata, requestUuid,
                NetflixPlatformProvider.getGamePlaySessionId(),
            )
        )
    }

    companion object {
        private const val TAG = "nf_achievementCl"
    }
}
