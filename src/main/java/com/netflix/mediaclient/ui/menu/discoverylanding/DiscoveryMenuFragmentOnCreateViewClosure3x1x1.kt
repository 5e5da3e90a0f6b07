package com.netflix.mediaclient.ui.menu.discoverylanding

import achievements.AchievementConfig
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.LiveData
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Theme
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
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 11) != 2 || !composer.skipping) {
            val orientation: Int = composer.consume(LocalConfiguration).orientation
            // 2 is Configuration.ORIENTATION_LANDSCAPE
            if (orientation == 2) {
                composer.startReplaceableGroup(759476620)
                if (type == MenuSettingType.DISCOVERY_HOME_PRE_PLAY) {
                    composer.startReplaceableGroup(759581121)
                    val internetState: StateFlow<InternetState> = fragment.discoveryViewModel.internetState
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    val currentProfileState: StateFlow<UserProfile> =
                        fragment.menuSettingsViewModel.currentProfileState
                    val currentGameState: StateFlow<CurrentGame> = fragment.discoveryViewModel.currentGameState
                    val gamesLogoState: StateFlow<String> = fragment.discoveryViewModel.gamesLogoState
                    val aboutGame: LiveData<MenuAboutGame> = fragment.menuSettingsViewModel.aboutGame
                    val eventHandler: DiscoveryMenuFragmentEventHandler =
                        fragment.getDiscoveryMenuFragmentEventHandler(false)
                    val achievementCount: LiveData<AchievementCount> =
                        fragment.menuSettingsViewModel.achievementCount
                    val enableProgression: Boolean = AchievementConfig.isEnabled()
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
                        eventHandler,
                        null,
                        composer,
                        153096776,
                        0,
                        1024
                    )
                    composer.endReplaceableGroup()
                } else if (type == MenuSettingType.DISCOVERY_HOME_POST_PLAY) {
                    composer.startReplaceableGroup(760719813)
                    val internetState: StateFlow<InternetState> = fragment.discoveryViewModel.internetState
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    val currentProfileState: StateFlow<UserProfile> =
                        fragment.menuSettingsViewModel.currentProfileState
                    val currentGameState: StateFlow<CurrentGame> = fragment.discoveryViewModel.currentGameState
                    val gamesLogoState: StateFlow<String> = fragment.discoveryViewModel.gamesLogoState
                    val aboutGame: LiveData<MenuAboutGame> = fragment.menuSettingsViewModel.aboutGame
                    val eventHandler: DiscoveryMenuFragmentEventHandler =
                        fragment.getDiscoveryMenuFragmentEventHandler(true)
                    val achievementCount: LiveData<AchievementCount> =
                        fragment.menuSettingsViewModel.achievementCount
                    val enableProgression: Boolean = AchievementConfig.isEnabled()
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
                        eventHandler,
                        null,
                        composer,
                        153096776,
                        0,
                        1024
                    )
                    composer.endReplaceableGroup()
                } else if (type == MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY) {
                    composer.startReplaceableGroup(301670172)
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    DiscoveryProfileGateLandscape(
                        discoveryViewState,
                        fragment.menuSettingsViewModel.currentProfileState,
                        fragment.getDiscoveryMenuFragmentEventHandler(false),
                        null,
                        composer,
                        72,
                        8
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(301682638)
                    composer.endReplaceableGroup()
                    val message: String? = logPrefix + type
                    Log.log(DiscoveryMenuFragment.logTag, message ?: fallbackLogMessage)
                }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(762495648)
                if (type == MenuSettingType.DISCOVERY_HOME_PRE_PLAY) {
                    composer.startReplaceableGroup(762570637)
                    val internetState: StateFlow<InternetState> = fragment.discoveryViewModel.internetState
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    val currentProfileState: StateFlow<UserProfile> =
                        fragment.menuSettingsViewModel.currentProfileState
                    val currentGameState: StateFlow<CurrentGame> = fragment.discoveryViewModel.currentGameState
                    val gamesLogoState: StateFlow<String> = fragment.discoveryViewModel.gamesLogoState
                    val aboutGame: LiveData<MenuAboutGame> = fragment.menuSettingsViewModel.aboutGame
                    val eventHandler: DiscoveryMenuFragmentEventHandler =
                        fragment.getDiscoveryMenuFragmentEventHandler(false)
                    val enableProgression: Boolean = AchievementConfig.isEnabled()
                    val achievementCount: LiveData<AchievementCount> =
                        fragment.menuSettingsViewModel.achievementCount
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
                        aboutGame,
                        null,
                        null,
                        composer,
                        150999624,
                        8,
                        6144
                    )
                    composer.endReplaceableGroup()
                } else if (type == MenuSettingType.DISCOVERY_HOME_POST_PLAY) {
                    composer.startReplaceableGroup(763878589)
                    val internetState: StateFlow<InternetState> = fragment.discoveryViewModel.internetState
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    val currentGameState: StateFlow<CurrentGame> = fragment.discoveryViewModel.currentGameState
                    val gamesLogoState: StateFlow<String> = fragment.discoveryViewModel.gamesLogoState
                    val currentProfileState: StateFlow<UserProfile> =
                        fragment.menuSettingsViewModel.currentProfileState
                    val aboutGame: LiveData<MenuAboutGame> = fragment.menuSettingsViewModel.aboutGame
                    val eventHandler: DiscoveryMenuFragmentEventHandler =
                        fragment.getDiscoveryMenuFragmentEventHandler(true)
                    val enableProgression: Boolean = AchievementConfig.isEnabled()
                    val achievementCount: LiveData<AchievementCount> =
                        fragment.menuSettingsViewModel.achievementCount
                    val gradientColors = listOf<Color>(
                        ColorTokens.resolve(
                            Token.Color.Transparent,
                            composer
                        ),
                        ColorTokens.resolve(
                            Token.Color.Surface,
                            composer
                        ).copy(alpha = 0.4f),
                        ColorTokens.resolve(
                            composer.consume<Theme?>(ThemeLocals.LocalTheme),
                            Token.Color.Surface
                        ).copy(alpha = 0.6f),
                        ColorTokens.resolve(
                            composer.consume<Theme?>(ThemeLocals.LocalTheme),
                            Token.Color.Surface
                        ).copy(alpha = 0.7f)
                    )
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
                        null,
                        gradientColors,
                        composer,
                        150999624,
                        8,
                        2048
                    )
                    composer.endReplaceableGroup()
                } else if (type == MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY) {
                    composer.startReplaceableGroup(301799180)
                    val discoveryViewState: StateFlow<DiscoveryViewState> =
                        fragment.discoveryViewModel.discoveryViewState
                    val currentProfileState: StateFlow<UserProfile> =
                        fragment.menuSettingsViewModel.currentProfileState
                    DiscoveryProfileGatePortrait(
                        discoveryViewState,
                        currentProfileState,
                        fragment.menuSettingsViewModel.aboutGame,
                        fragment.getDiscoveryMenuFragmentEventHandler(false),
                        null,
                        composer,
                        584,
                        16
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(301814126)
                    composer.endReplaceableGroup()
                    val message: String? = logPrefix + type
                    Log.log(DiscoveryMenuFragment.logTag, message ?: fallbackLogMessage)
                }
                composer.endReplaceableGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        private lateinit var discoveryViewModelName: String
        private lateinit var fallbackLogMessage: String
        private lateinit var logPrefix: String
        private lateinit var menuSettingsViewModelName: String
        private lateinit var nullCheckMessage: String

        init {
            initDecodedStrings(false)
        }

        @JvmStatic
        fun initDecodedStrings(repeat: Boolean) {
            if (repeat) {
                initDecodedStrings(false)
            }
            nullCheckMessage = FakeDiscoveryMenuFragmentEventHandler.decodeString("")
            discoveryViewModelName = FakeDiscoveryMenuFragmentEventHandler.decodeString("")
            logPrefix = FakeDiscoveryMenuFragmentEventHandler.decodeString("")
            menuSettingsViewModelName = FakeDiscoveryMenuFragmentEventHandler.decodeString("")
            fallbackLogMessage = FakeDiscoveryMenuFragmentEventHandler.decodeString("")
        }
    }
}
