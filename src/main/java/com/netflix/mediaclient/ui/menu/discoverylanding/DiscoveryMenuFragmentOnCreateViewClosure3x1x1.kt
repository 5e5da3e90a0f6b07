/*
 * Renders the discovery menu's Compose content by picking one of six screens from the menu type
 * and the device orientation. The invoke composable reads the orientation from LocalConfiguration.
 * It then collects StateFlow and LiveData sources from the fragment's discoveryViewModel and
 * menuSettingsViewModel, plus an event handler, and passes them to a landscape or portrait home or
 * profile gate screen. Pre-play and post-play home screens differ only in their button string
 * resources, the boolean given to getDiscoveryMenuFragmentEventHandler and, in portrait, a
 * gradient. Any other type draws nothing and only logs. The companion fills its string fields at
 * class load through initDecodedStrings.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.LiveData
import app.achievements2.AchievementUtil
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGateLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGatePortrait
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow
import app.tokens.ColorTokens
import app.tokens.ThemeLocals
import kotlin.collections.listOf

/**
 * Content of the discovery menu, chosen by the menu type and the screen orientation.
 */
internal class DiscoveryMenuFragmentOnCreateViewClosure3x1x1(
    private val type: MenuSettingType,
    private val fragment: DiscoveryMenuFragment
) {
    /**
     * Each composition reads the flows and handlers from the fragment's view models again instead
     * of keeping them in this object. The only state held here is the constructor's type and
     * fragment.
     */
    @Composable
    operator fun invoke() {
        run {
            // Reading this inside composition means a configuration change, such as a rotation,
            // triggers recomposition into the other orientation branch.
            val orientation: Int = LocalConfiguration.current.orientation
            // 2 is Configuration.ORIENTATION_LANDSCAPE
            if (orientation == 2) {
                // Pre-play home in landscape uses the play button label and an event handler built
                // with false.
                if (type == MenuSettingType.DISCOVERY_HOME_PRE_PLAY) {
                    val internetState: StateFlow<InternetState> = fragment.discoveryViewModel.internetState
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    val currentProfileState: StateFlow<UserProfile?> =
                        fragment.menuSettingsViewModel.currentProfileState
                    val currentGameState: StateFlow<CurrentGame> = fragment.discoveryViewModel.currentGameState
                    val gamesLogoState: StateFlow<String> = fragment.discoveryViewModel.gamesLogoState
                    val aboutGame: LiveData<MenuAboutGame> = fragment.menuSettingsViewModel.aboutGame
                    // Pre-play branches pass false and post-play branches pass true. This boolean
                    // is the only handler difference between the two home variants.
                    val eventHandler: DiscoveryMenuFragmentEventHandler =
                        fragment.getDiscoveryMenuFragmentEventHandler(false)
                    val achievementCount: LiveData<AchievementCount> =
                        fragment.menuSettingsViewModel.achievementCount
                    // This is evaluated on every composition, so the value passed down follows
                    // AchievementUtil at the time of recomposition.
                    val enableProgression: Boolean = AchievementUtil.isEnabled()
                    // The arguments are positional, so their order must match
                    // DiscoveryHomeLandscape. Here currentProfileState comes before
                    // achievementCount and aboutGame comes before eventHandler, which is the
                    // reverse of the portrait calls.
                    DiscoveryHomeLandscape(
                        internetState,
                        discoveryViewState,
                        currentGameState,
                        gamesLogoState,
                        R.string.g2g_discovery_play_game_button,
                        enableProgression,
                        currentProfileState,
                        achievementCount,
                        aboutGame,
                        eventHandler
                    )
                } else if (type == MenuSettingType.DISCOVERY_HOME_POST_PLAY) {
                    // The post-play landscape home repeats the pre-play setup except for the
                    // handler flag and the resume label.
                    val internetState: StateFlow<InternetState> = fragment.discoveryViewModel.internetState
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    val currentProfileState: StateFlow<UserProfile?> =
                        fragment.menuSettingsViewModel.currentProfileState
                    val currentGameState: StateFlow<CurrentGame> = fragment.discoveryViewModel.currentGameState
                    val gamesLogoState: StateFlow<String> = fragment.discoveryViewModel.gamesLogoState
                    val aboutGame: LiveData<MenuAboutGame> = fragment.menuSettingsViewModel.aboutGame
                    val eventHandler: DiscoveryMenuFragmentEventHandler =
                        fragment.getDiscoveryMenuFragmentEventHandler(true)
                    val achievementCount: LiveData<AchievementCount> =
                        fragment.menuSettingsViewModel.achievementCount
                    val enableProgression: Boolean = AchievementUtil.isEnabled()
                    // This is the same call shape as the pre-play branch; only the button string
                    // resource differs.
                    DiscoveryHomeLandscape(
                        internetState,
                        discoveryViewState,
                        currentGameState,
                        gamesLogoState,
                        R.string.g2g_discovery_resume_button,
                        enableProgression,
                        currentProfileState,
                        achievementCount,
                        aboutGame,
                        eventHandler
                    )
                } else if (type == MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY) {
                    // The landscape profile gate gets only the view state, the current profile and
                    // a pre-play handler. Unlike the portrait gate, it receives no aboutGame.
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    DiscoveryProfileGateLandscape(discoveryViewState, fragment.menuSettingsViewModel.currentProfileState,
                        fragment.getDiscoveryMenuFragmentEventHandler(false))
                } else {
                    // This is the fallback for every other MenuSettingType: nothing is composed
                    // for it. The type's string form is appended to logPrefix so the log line
                    // names the unhandled type.
                    val message: String? = logPrefix + type
                    // Logs under the fragment's shared tag, so these lines group with
                    // DiscoveryMenuFragment's own output.
                    Log.log(DiscoveryMenuFragment.logTag, message ?: fallbackLogMessage)
                }
            } else {
                // The portrait branch is taken for every orientation value other than 2, including
                // an undefined orientation.
                if (type == MenuSettingType.DISCOVERY_HOME_PRE_PLAY) {
                    val internetState: StateFlow<InternetState> = fragment.discoveryViewModel.internetState
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    val currentProfileState: StateFlow<UserProfile?> =
                        fragment.menuSettingsViewModel.currentProfileState
                    val currentGameState: StateFlow<CurrentGame> = fragment.discoveryViewModel.currentGameState
                    val gamesLogoState: StateFlow<String> = fragment.discoveryViewModel.gamesLogoState
                    val aboutGame: LiveData<MenuAboutGame> = fragment.menuSettingsViewModel.aboutGame
                    val eventHandler: DiscoveryMenuFragmentEventHandler =
                        fragment.getDiscoveryMenuFragmentEventHandler(false)
                    val enableProgression: Boolean = AchievementUtil.isEnabled()
                    val achievementCount: LiveData<AchievementCount> =
                        fragment.menuSettingsViewModel.achievementCount
                    // Portrait takes a second string resource next to the button label. It also
                    // orders achievementCount before currentProfileState and eventHandler before
                    // aboutGame, unlike the landscape call.
                    DiscoveryHomePortrait(
                        internetState,
                        discoveryViewState,
                        currentGameState,
                        gamesLogoState,
                        R.string.g2g_discovery_play_game_button,
                        R.string.g2g_discovery_play,
                        enableProgression,
                        achievementCount,
                        currentProfileState,
                        eventHandler,
                        aboutGame
                    )
                } else if (type == MenuSettingType.DISCOVERY_HOME_POST_PLAY) {
                    // The post-play portrait home reads the same sources as pre-play. It also
                    // builds a gradient that only this branch passes.
                    val internetState: StateFlow<InternetState> = fragment.discoveryViewModel.internetState
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    val currentGameState: StateFlow<CurrentGame> = fragment.discoveryViewModel.currentGameState
                    val gamesLogoState: StateFlow<String> = fragment.discoveryViewModel.gamesLogoState
                    val currentProfileState: StateFlow<UserProfile?> =
                        fragment.menuSettingsViewModel.currentProfileState
                    val aboutGame: LiveData<MenuAboutGame> = fragment.menuSettingsViewModel.aboutGame
                    val eventHandler: DiscoveryMenuFragmentEventHandler =
                        fragment.getDiscoveryMenuFragmentEventHandler(true)
                    val enableProgression: Boolean = AchievementUtil.isEnabled()
                    val achievementCount: LiveData<AchievementCount> =
                        fragment.menuSettingsViewModel.achievementCount
                    // There are four stops: transparent first, then Surface at alpha 0.4, 0.6 and
                    // 0.7, so each later stop is more opaque. The last two stops resolve Surface
                    // against ThemeLocals.LocalTheme.current, while the first two use the
                    // single-argument overload.
                    val gradientColors = listOf<Color>(
                        ColorTokens.resolve(
                            Token.Color.Transparent
                        ),
                        ColorTokens.resolve(
                            Token.Color.Surface
                        ).copy(alpha = 0.4f),
                        ColorTokens.resolve(
                            ThemeLocals.LocalTheme.current,
                            Token.Color.Surface
                        ).copy(alpha = 0.6f),
                        ColorTokens.resolve(
                            ThemeLocals.LocalTheme.current,
                            Token.Color.Surface
                        ).copy(alpha = 0.7f)
                    )
                    // The gradient is passed by name as colors. The pre-play portrait call omits
                    // it and so gets DiscoveryHomePortrait's default.
                    DiscoveryHomePortrait(
                        internetState,
                        discoveryViewState,
                        currentGameState,
                        gamesLogoState,
                        R.string.g2g_discovery_resume_button,
                        R.string.g2g_discovery_resume,
                        enableProgression,
                        achievementCount,
                        currentProfileState,
                        eventHandler,
                        aboutGame,
                        colors = gradientColors
                    )
                } else if (type == MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY) {
                    // The portrait profile gate reads the view state and profile separately before
                    // the call.
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    val currentProfileState: StateFlow<UserProfile?> =
                        fragment.menuSettingsViewModel.currentProfileState
                    // Unlike the landscape gate, this one also receives aboutGame from
                    // menuSettingsViewModel. It uses a pre-play handler.
                    DiscoveryProfileGatePortrait(discoveryViewState, currentProfileState, fragment.menuSettingsViewModel.aboutGame,
                        fragment.getDiscoveryMenuFragmentEventHandler(false))
                } else {
                    // This is the same fallback as in landscape: nothing is drawn, and the
                    // unhandled type is logged after logPrefix.
                    val message: String? = logPrefix + type
                    Log.log(DiscoveryMenuFragment.logTag, message ?: fallbackLogMessage)
                }
            }
        }
    }

    /**
     * Holds strings shared by all instances, set once when the class is loaded.
     */
    companion object {
        /**
         * These fields are lateinit, so reading one before initDecodedStrings has assigned it
         * throws UninitializedPropertyAccessException. The init block below prevents that.
         */
        private lateinit var discoveryViewModelName: String
        private lateinit var fallbackLogMessage: String
        private lateinit var logPrefix: String
        private lateinit var menuSettingsViewModelName: String
        private lateinit var nullCheckMessage: String

        /**
         * Runs during companion initialization, so logPrefix and fallbackLogMessage are assigned
         * before any invoke can reach a log branch.
         */
        init {
            initDecodedStrings(false)
        }

        @JvmStatic
        fun initDecodedStrings(repeat: Boolean) {
            // With repeat true, the method recurses once with false and then assigns again, so
            // each field is set twice by identical calls. The recursion never goes deeper than one
            // level.
            if (repeat) {
                initDecodedStrings(false)
            }
            // Each field is filled from FakeDiscoveryMenuFragmentEventHandler.decodeString, in
            // this fixed order.
            nullCheckMessage = FakeDiscoveryMenuFragmentEventHandler.decodeString("")
            discoveryViewModelName = FakeDiscoveryMenuFragmentEventHandler.decodeString("")
            logPrefix = FakeDiscoveryMenuFragmentEventHandler.decodeString("")
            menuSettingsViewModelName = FakeDiscoveryMenuFragmentEventHandler.decodeString("")
            fallbackLogMessage = FakeDiscoveryMenuFragmentEventHandler.decodeString("")
        }
    }
}
