package com.netflix.mediaclient.ui.menu

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.AppInfoUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import sdk.config.NgpConfig

/**
 * The menu's state, as Menu2Screen and the discovery menu read it. The host that opens the menu hands in the
 * player's profile, achievement count, social counts and visibility, the network state and the handler of the
 * menu's events; the view model makes the about-the-game section (the game's version and build, the SDK's version,
 * the device's ESN).
 */
class MenuSettingsViewModel(
    appContext: Context,
    esn: String?,
    val currentProfileState: StateFlow<UserProfile?>,
    val achievementCount: LiveData<AchievementCount>,
    val invitesCount: StateFlow<Int>,
    val availableFriendsCount: StateFlow<Int>,
    val onlineVisibilitySettingState: StateFlow<OnlineVisibilitySettingWrapper?>,
    val hasNetwork: StateFlow<Boolean>,
    val uiEventHandler: UiEventHandler,
) : ViewModel() {
    val aboutGame: LiveData<MenuAboutGame> = MutableLiveData(
        MenuAboutGame(
            AppInfoUtils.versionName(appContext).orEmpty(),
            AppInfoUtils.versionCode(appContext).orEmpty(),
            NgpConfig.SDK_VERSION,
            esn,
        )
    )

    // Guess (no caller shows it): the menu loads until the current profile is known.
    val isLoading: StateFlow<Boolean> = currentProfileState.map { it == null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, currentProfileState.value == null)
}
