package com.netflix.games

import android.content.Context
import app.achievements.client.AchievementClient2
import app.achievements2.AchievementServiceImpl
import app.achievements2.AchievementsClient
import app.input.NetflixPlatformSession
import app.leaderboard.LeaderboardsClientImpl
import app.leaderboard2.LeaderboardClient
import app.leaderboard3.LeaderboardClImpl
import app.stats.GraphQLStatsClient
import app.stats.StatsService
import com.netflix.games.deeplinks.DeepLinksApi
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.games.performance.crashreporting.CrashReportingApi
import com.netflix.games.performance.telemetry.TelemetryApi
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.profiles.ProfilesApi
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.progression.stats.StatsApi
import com.netflix.games.social.SocialApi
import com.netflix.games.social.SocialApiImpl
import com.netflix.games.social.SocialServiceImpl
import app.agent.PlatformAgent
import app.social3.SocialEventReporter
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.GameAppContext
import app.automation.DeepLinksClientImpl
import app.automation.GameSdkInitializer
import app.telemetry.TelemetryClientImpl
import app.quarefen.ProfileService
import app.quarefen.ProfileStore
import app.quarefen.ProfilesClientImpl
import app.session2.CloudAgent
import app.session2.ServiceAgent
import drm.deviceid.RequestContext
import identity.autohandle.LoggerHolder
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.AppInfoUtils
import access.AccessServiceImpl
import access.OnlineCheckAccessWorkflow
import workflow.CheckAccessWorkflowFactory
import workflow.EventManager
import core.Logger2
import crashreport.CrashReporterAdapter
import crashreport.CrashReporterDelegate
import crashreport.CrashReporterHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.CLogger
import notifications.NotificationManager
import notifications.NotificationsClientImpl
import notifications.NotificationsService
import notifications.NotificationsStore
import notifications.UserStatusNotifier
import zenvadex.ZenvaDexClient

/**
 * The SDK's root: one per process, made from the application context on the first getInstance(context), which
 * makes and starts the platform, then sets up the crash reporter and the platform context (GameSdkInitializer). It
 * hands out the API of each part. The API clients run their calls on the main thread, each in a scope of its own,
 * and log through one [Logger2].
 */
class NetflixGames private constructor(val applicationContext: Context) {
    val gameAppContext: GameAppContext = GameAppContext.from(applicationContext)
    val platform: NetflixPlatform = NetflixPlatformProvider.getOrCreateNetflixPlatform(gameAppContext)

    init {
        GameSdkInitializer(gameAppContext, platform)
    }

    private val logger = Logger2()
    private val clLogger = CLogger()

    /** The platform's user agent, once the platform has one. */
    private fun userAgent(): UserAgent? = platform.getAgentManager().findAgent(UserAgent::class.java) as UserAgent?

    private fun clientScope() = SupervisorJob() + Dispatchers.Main

    val accessApi: AccessApi = (userAgent() as UserAgentImpl).let { userAgent ->
        AccessServiceImpl(
            platform,
            gameAppContext,
            userAgent,
            userAgent.profileGate,
            clLogger,
            clientScope(),
            CheckAccessWorkflowFactory { appContext, netflixPlatform, agent, cl, navigation, gameSession, requestId ->
                OnlineCheckAccessWorkflow(appContext, netflixPlatform, agent, cl, navigation, gameSession, requestId)
            },
            EventManager(),
        )
    }
    val profilesApi: ProfilesApi = (userAgent() as UserAgent).let { userAgent ->
        val agents = platform.getAgentManager()
        val gameSession = agents.findAgent(NetflixPlatformSession::class.java) as NetflixPlatformSession
        val configAgent = agents.findAgent(ServiceAgent::class.java) as ServiceAgent
        ProfilesClientImpl(
            ProfileStore(userAgent, gameSession, platform, configAgent, LoggerHolder(clLogger)),
            ProfileService(platform, userAgent, gameSession, clLogger, logger, "nf_profiles"),
            logger,
            "nf_profiles",
            clientScope(),
        )
    }
    val achievementApi: AchievementsApi = AchievementsClient(
        AchievementServiceImpl(applicationContext, platform, logger, SupervisorJob() + Dispatchers.IO, "nf_achievementServiceImpl", AchievementClient2()),
        logger,
        clientScope(),
    )
    val leaderboardsApi: LeaderboardsApi = LeaderboardsClientImpl(
        LeaderboardClient(LeaderboardClImpl(platform.getAgentManager().findAgent(NetflixPlatformSession::class.java) as NetflixPlatformSession?), platform),
        logger, "nf_leaderboard", clientScope())
    val statsApi: StatsApi =
        StatsService(applicationContext, platform, { agent -> GraphQLStatsClient(agent.graphQLRepository) })
    val blobStoreApi: BlobStoreApi = ZenvaDexClient(applicationContext, platform, clLogger)
    val socialApi: SocialApi = SocialApiImpl(SocialServiceImpl(applicationContext, userAgent()!!, (platform.getAgentManager().getAgent("GameFeaturesAgent") as PlatformAgent).network, logger, "nf_socialServiceImpl", SocialEventReporter(applicationContext)), logger, "nf_socialApiImpl", clientScope())
    val notificationsApi: NotificationsApi = NotificationsClientImpl(
        NotificationsStore(applicationContext),
        NotificationsService(RequestContext.baseUrl(applicationContext), AppInfoUtils.versionName(applicationContext)) { userAgent()?.graphQLRepository },
        NotificationManager(applicationContext),
        UserStatusNotifier { listener -> userAgent()?.addListener(listener) },
        logger,
        "nf_notifications",
        clientScope(),
    )
    val deepLinksApi: DeepLinksApi = DeepLinksClientImpl()

    /** Player attribution follows the SDK configuration (AppFeatureConfig) that the config agent holds. */
    val telemetryApi: TelemetryApi = TelemetryClientImpl {
        (platform.getAgentManager().findAgent(ServiceAgent::class.java) as? CloudAgent)?.lazyStore?.value?.settings?.featureConfig?.isPlayerAttributionEnabled
    }
    val crashReportingApi: CrashReportingApi =
        CrashReporterDelegate(CrashReporterAdapter(applicationContext, CrashReporterHolder.getCrashReporter(), clLogger))

    companion object {
        @Volatile
        private var instance: NetflixGames? = null

        @JvmStatic
        fun getInstance(context: Context): NetflixGames =
            instance ?: synchronized(this) {
                instance ?: NetflixGames(context.applicationContext ?: context).also { instance = it }
            }

        @JvmStatic
        fun getInstance(): NetflixGames =
            instance ?: throw IllegalStateException("NetflixGames is not initialized: call getInstance(context) first")
    }
}
