/*
 * Handles the game's achievement requests: unlocking one achievement, refreshing the full list and
 * showing the achievements panel. Each request gets a fresh request id and logs a start event
 * before anything else, so even failed requests are recorded. Unlock and refresh follow the same
 * path. They resolve a user agent, a local store and a network client from the platform's agents,
 * then either fail with ERROR_PLATFORM_NOT_INITIALIZED or hand the work to a dedicated unlocker or
 * repository object. The resolved dependencies are cached in three nullable fields, and a
 * constructor callback fills the user agent and registers the headless broadcast receiver.
 */
package app.achievements2

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import app.agent.AgentManager2
import app.agent.GameFeaturesAgent
import app.achievements3.AchievementDbHolder
import achievement.sync.AchievementRepository
import achievement.sync.AchievementUnlocker
import achievement.sync.AchievementUnlocker2
import achievements.sync.AchievementNetwork
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventEnd
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventStart
import com.netflix.cl.model.event.discrete.game.mobile.AchievementShowNotification
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.NotificationSource
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ApiLevelUtils
import core.Logger2
import app.achievements.client.AchievementClient
import app.achievements.client.AchievementClient2
import app.achievements.client.AchievementClientLogger
import app.agent.PlatformInitCallback
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.GameAppContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import logging.ApiClient
import logging.LogSink

/**
 * The class is its own CoroutineScope over the supplied context, and logSink is exposed as the
 * ApiClient logger.
 */
class AchievementServiceImpl(
    private val context: Context,
    private val platform: NetflixPlatform,
    private val logSink: Logger2,
    override val coroutineContext: CoroutineContext,
    tag: String,
    private val cl: AchievementClient
) : CoroutineScope, AchievementConverters, ApiClient {

    /**
     * The store is cached only once the whole GameFeaturesAgent chain resolves; while it stays
     * null, every call looks it up again.
     */
    private var gameFeatures: AchievementDbHolder? = null
    /**
     * Network client, cached by the same retry-until-found rule as gameFeatures.
     */
    private var gameRepository : AchievementNetwork? = null
    /**
     * Filled by the init callback or by the name lookup in unlock and refresh;
     * showAchievementsPanel reads only this field and never looks the agent up itself.
     */
    private var userAgent: UserAgent? = null
    init {
        Log.debug("nf_achievementServiceImpl", "init ")
        // Status updates are ignored; the arrival of a user agent is what triggers receiver
        // registration.
        platform.b(object : PlatformInitCallback {
            override fun onStatus(status: Status?) {}

            override fun onUserAgent(userAgent: UserAgent) {
                this@AchievementServiceImpl.userAgent = userAgent
                registerHeadlessReceiver()
            }
        })
    }

    override fun getClientName() = "nf_achievementServiceImpl"

    override val logger: LogSink get() = logSink

    /**
     * Runs on every onUserAgent callback, and registers nothing on devices where headless mode is
     * unsupported.
     */
    private fun registerHeadlessReceiver() {
        if (ApiLevelUtils.isHeadlessSupported(context)) {
            Log.info("nf_achievementServiceImpl", "Registering headless achievement receiver")
            val unlockFilter = IntentFilter("com.netflixgames.HEADLESS_UNLOCK")
            val showPanelFilter = IntentFilter("com.netflixgames.HEADLESS_SHOW_PANEL")
            // A single worker instance receives all three headless actions, unlock, show panel and
            // get achievements.
            val receiver = AchievementWorker(this)
            // On API 33 and above an explicit export flag is required for registering receivers at
            // runtime; older levels pass 0.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Context.RECEIVER_EXPORTED
            } else 0
            context.registerReceiver(receiver, unlockFilter, null, null, flags)
            context.registerReceiver(receiver, showPanelFilter, null, null, flags)

            val achievementsFilter = IntentFilter("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS")
            context.registerReceiver(receiver, achievementsFilter, null, null, flags)
        }

    }

    /**
     * The agent is looked up by the key "GameFeaturesAgent"; a missing agent or a failed cast
     * yields null instead of throwing.
     */
    private fun getGameFeatures(): AchievementDbHolder? {
        if (gameFeatures == null) {
            val gameFeaturesAgent = platform.getAgentManager()
                .getAgentsByName()["GameFeaturesAgent"] as? GameFeaturesAgent
            gameFeatures = gameFeaturesAgent?.achievementUiAgent?.statsDataStore
        }
        return gameFeatures
    }

    private fun getGameRepository(): AchievementNetwork? {
        if (gameRepository == null) {
            val gameFeaturesAgent = platform.getAgentManager()
                .getAgentsByName()["GameFeaturesAgent"] as? GameFeaturesAgent
            gameRepository = gameFeaturesAgent?.achievementUiAgent?.graphQLClient
        }
        return gameRepository
    }
    /**
     * Logs the end event for every unlock outcome, including failures and offline unlocks, with
     * the achievement's threshold value and its metadata.
     */
    private suspend fun sendUnlockEvents(requestUuid: String, gameId: String?, achievementName: String, profileGuid: String?, db: AchievementDbHolder, status: AchievementErrorCode, offline : Boolean) {
        val value = getAchievementProgress(achievementName, profileGuid, db)
        val metadata = db.getMetadata(profileGuid, listOf(achievementName))

        val logEvent = AchievementEventEnd(
            offline, gameId, value.toLong(),
            status.name,
            arrayOf(achievementName),
            AchievementActionType.achievementUnlock,
            metadata,
            requestUuid,
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        Logger.logEvent(
            logEvent
        )
        // The notification event is sent only for a successful online unlock, so offline or failed
        // unlocks never log a notification.
        if (status == AchievementErrorCode.OK && !offline) {
            // Send notification event
            Logger.logEvent(
                AchievementShowNotification(
                    NotificationSource.sdk, listOf(achievementName).toTypedArray(), AchievementActionType.showAchievementNotification,
                    metadata,
                    requestUuid,
                    NetflixPlatformProvider.getGamePlaySessionId()
                )
            )
        }
    }


    /**
     * Returns the threshold of the first stored entry with this name, converted to Int. For
     * example, an entry with threshold 10 gives 10, while no entry or no profile gives 0.
     */
    private suspend fun getAchievementProgress(
        achievementName: String,
        profileGuid: String?,
        db : AchievementDbHolder
    ): Int {
        if (profileGuid == null) {
            return 0
        }
        return db.getEntriesByNames(
            profileGuid,
            listOf(achievementName)
        ).firstOrNull()?.statThresholdValue?.toInt() ?: 0
    }


    /**
     * Always returns a result rather than throwing when dependencies are missing: either the
     * unlocker's result or an AchievementFailure.
     */
    suspend fun unlockAchievement(achievementName: String) : AchievementSource {
        val requestUuid = AchievementRules.getUtil().newUuid()
        val ok = requestUuid
        Logger.logEvent(
            AchievementEventStart(
                arrayOf(achievementName), // can contain multiple names
                AchievementActionType.achievementUnlock,
                null,
                ok,
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
        // Prefers the cached user agent and otherwise looks it up by name, caching whatever the
        // lookup returns, null included.
        val userAgent: UserAgent? = this.userAgent ?: (platform.getAgentManager()
            .getAgentsByName()["UserAgent"] as? UserAgent).also { this.userAgent = it }
        val db = getGameFeatures()
        val repo = getGameRepository()
        val offline = AchievementRules.getUtil().isOffline(context)

        // If any of the three dependencies is missing, the request is logged with progress 0 and
        // fails with a placeholder achievement built from the name alone.
        if (userAgent == null || db == null || repo == null) {
            val code = AchievementErrorCode.ERROR_PLATFORM_NOT_INITIALIZED
            AchievementClientLogger.log(cl, ok, null, code, achievementName, 0, offline, null)
            return AchievementFailure(code, AchievementUnlocker.createAchievement(achievementName), null)
        } else {
            val achievementUnlocker = AchievementUnlocker2(context, userAgent, db, repo)
            val res = achievementUnlocker.unlockAchievement(achievementName, offline, ok)
            // The result's title is passed as the event's game id and its handler as the status,
            // together with the current profile's id.
            sendUnlockEvents(ok, res.title, achievementName, userAgent.currentProfileGuid, db, res.handler, offline)
            return res
        }
    }

     /**
      * Follows the same request-id, start-event and dependency checks as unlockAchievement, with
      * an empty name list because the whole list is requested.
      */
     suspend fun refreshAchievements(): ProgressSource {
        val requestUuid = AchievementRules.getUtil().newUuid()
        Logger.logEvent(
            AchievementEventStart(
                arrayOf(),
                AchievementActionType.listAchievements,
                null,
                requestUuid,
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )

        val userAgent: UserAgent? = this.userAgent ?: (platform.getAgentManager()
            .getAgentsByName()["UserAgent"] as? UserAgent).also { this.userAgent = it }
        val db = getGameFeatures()
         val repo = getGameRepository()
         val offline = AchievementRules.getUtil().isOffline(context)

         if (userAgent == null || db == null || repo == null) {
            val code = AchievementErrorCode.ERROR_PLATFORM_NOT_INITIALIZED
            AchievementClientLogger.log(cl, requestUuid, null, code, listOf(), offline, null)
            return AchievementsFetchFailure(code, null)
        } else {
            val achievementUnlocker = AchievementRepository(context, userAgent, db, repo)
            // The repository does the fetch; the result carries the title, handler code and the
            // possibly null item list used in logging below.
            val achievementLImt = achievementUnlocker.refreshAchievements(requestUuid, offline)
            (cl as AchievementClient2).logRefresh(requestUuid, achievementLImt.title, achievementLImt.handler, achievementLImt.items, offline, db.getMetadata(userAgent.currentProfileGuid, achievementLImt.items?.map { it.name }))
            return achievementLImt

        }

    }

    /**
     * Logs a start event and exactly one end event; the panel flow is completed only when a
     * profile is selected.
     */
    suspend fun showAchievementsPanel() {
        val requestUuid = AchievementRules.getUtil().newUuid()
        Logger.logEvent(AchievementEventStart(
            arrayOf(),
            AchievementActionType.showAchievementsPanel,
            null,
            requestUuid,
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        )
        // Requires a selected user profile
        val user = userAgent
        // A null user agent and a user agent without a current profile both lead to the else
        // branch, where they are told apart.
        if (user?.currentProfile != null) {
            val offline = AchievementRules.getUtil().isOffline(context)
            Logger.logEvent(
                AchievementEventEnd(
                    offline,
                    null,
                    0,
                    AchievementErrorCode.OK.name,
                    arrayOf(),
                    AchievementActionType.showAchievementsPanel,
                    null,
                    requestUuid,
                    NetflixPlatformProvider.getGamePlaySessionId()
                ))

            GameAppContext.from(context).sdkUiApi.completeShowAchievementsPanelFlow()
        } else {
            // A missing user agent maps to ERROR_PLATFORM_NOT_INITIALIZED; a present one without a
            // profile maps to ERROR_USER_PROFILE_NOT_SELECTED.
            val code = if (userAgent == null) AchievementErrorCode.ERROR_PLATFORM_NOT_INITIALIZED else AchievementErrorCode.ERROR_USER_PROFILE_NOT_SELECTED
            val offline = AchievementRules.getUtil().isOffline(context)
            Logger.logEvent(AchievementEventEnd(
                offline,
                null,
                0,
                code.name,
                arrayOf(),
                AchievementActionType.showAchievementsPanel,
                null,
                requestUuid,
                NetflixPlatformProvider.getGamePlaySessionId()
            ))
        }
    }
}
