package com.netflix.games

import android.content.Context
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
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * The SDK's root: one per process, made from the application context on the first getInstance(context), which
 * makes and starts the platform. It hands out the API of each part; an API whose implementation is not part of the
 * build yet is not set, and reading it throws.
 */
class NetflixGames private constructor(val applicationContext: Context) {
    val gameAppContext: GameAppContext = GameAppContext.from(applicationContext)
    val platform: NetflixPlatform = NetflixPlatformProvider.getOrCreateNetflixPlatform(gameAppContext)

    lateinit var accessApi: AccessApi
    lateinit var profilesApi: ProfilesApi
    lateinit var achievementApi: AchievementsApi
    lateinit var leaderboardsApi: LeaderboardsApi
    lateinit var statsApi: StatsApi
    lateinit var blobStoreApi: BlobStoreApi
    lateinit var socialApi: SocialApi
    lateinit var notificationsApi: NotificationsApi
    lateinit var deepLinksApi: DeepLinksApi
    lateinit var telemetryApi: TelemetryApi
    lateinit var crashReportingApi: CrashReportingApi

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
