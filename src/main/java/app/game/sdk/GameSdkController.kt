/*
 * Builds an SdkNotificationManager for the active profile and registers game feature notifications
 * with it. setupNotificationManager reads the client store from the platform and creates nothing
 * if that store is absent. Otherwise it passes the new manager to registerNotifications, which
 * always registers achievements and registers social only when the flag is set. The manager is
 * stored in notificationManager only after registration finishes, and UserStatusCallback resets it
 * and runs setup again when a profile change succeeds. menuButtonInfoProvider must be assigned
 * before setup runs, because reading an unset lateinit property throws.
 */
package app.game.sdk

import achievements.AchievementRepository
import android.content.Context
import app.achievements.AchievementDefinition
import app.achievements.AchievementNotifier
import app.agent.PlatformAgent
import app.notification.SdkNotificationManager
import app.social.SocialFactory
import app.social5.ForwardingSource
import app.social5.SocialRepository
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import logging.CLogger

/**
 * Controller for managing game SDK initialization and coordination.
 * Handles user status and notifications setup.
 */
class GameSdkController(
    val context: Context,
) {
    /**
     * Not read anywhere within this class.
     */
    var userStatusListener: UserStatusCallback? = null
    /**
     * Null until a setup finds a client store. Each successful setup replaces it, and resetting
     * the previous manager is left to the caller, as UserStatusCallback does.
     */
    var notificationManager: SdkNotificationManager? = null
    lateinit var menuButtonInfoProvider: GameMenuButtonInfoProvider
    /**
     * Not read or written within this class.
     */
    var userAgent: UserAgent? = null

    /**
     * Sets up the notification manager for the current user profile.
     * This is called whenever the active profile changes.
     */
    fun setupNotificationManager(socialFeatureEnabled: Boolean) {
        // If the platform, its b or the client store is null, setup returns early and
        // notificationManager keeps its previous value.
        val clientStore = NetflixPlatformProvider.getNetflixPlatform()?.b?.clientStore
            ?: return
        val manager = SdkNotificationManager(
            context = context,
            actionHandler = clientStore,
            menuButtonInfoProvider = menuButtonInfoProvider,
            coroutineContext = Dispatchers.IO + CoroutineName(UnityPlayerActivity.adjustValue("3D14062F01150E031B0D111908010F2A041C0F170813"))
        )
        // game features like achievements, social
        registerNotifications(manager, socialFeatureEnabled)
        // Assigned last, so notificationManager never points to a manager whose registrations this
        // method is still adding.
        notificationManager = manager
    }

    /**
     * Registers game feature notifications (achievements, social) with the SDK notification manager.
     */
    companion object GameFeatureRegistrar {
        private fun registerNotifications(
            sdkNotificationManager: SdkNotificationManager,
            socialFeatureEnabled: Boolean
        ) {
            // Achievement storage comes from the agent named GameFeaturesAgent; if that agent is
            // missing or is not a PlatformAgent, the repository receives null.
            sdkNotificationManager.register(
                AchievementDefinition(
                    AchievementRepository(
                        (NetflixPlatformProvider.getNetflixPlatform()?.b?.getAgent("GameFeaturesAgent") as? PlatformAgent)?.storage
                    ),
                    AchievementNotifier(NetflixPlatformProvider.gamePlaySessionId)
                )
            )
            // With the flag off, the manager holds the achievement registration alone.
            if (socialFeatureEnabled) {
                sdkNotificationManager.register(
                    SocialRepository(
                        SocialFactory.buildSocialService(),
                        ForwardingSource(CLogger())
                    )
                )
            }
        }
    }
}
