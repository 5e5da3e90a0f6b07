package com.netflix.mediaclient.ui.menu

import android.app.Activity
import achievements.RepositoryFactory
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.imagerepo.ActivityContext
import app.imagerepo.GlideImageRepository
import app.imagerepo.ImageRepositoryProvider
import app.social.SocialFactory
import com.netflix.cl.model.AppView
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewModel
import com.netflix.mediaclient.ui.menu.menu2.Menu2Screen
import com.netflix.mediaclient.ui.menu.menu2.MenuUiEvent
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.GameFeaturesUtil

/**
 * The Netflix menu over the game (SdkUiImpl.completeShowHomeMenuFlow, the menu button): the menu's items (Menu2Screen)
 * for [MenuSettingType.MENU_SETTINGS], else the discovery menu (DiscoveryMenuFragment) of the menu's type, on a
 * [MenuSettingsViewModel] made from the user agent and the discovery view model, which loads the games home page of
 * the menu's type. Signing out ends the menu; the achievements item opens the achievements screen.
 */
class MenuActivity : SdkBaseActivity() {
    private val hasNetwork = MutableStateFlow(true)

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.MenuActivity

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView = AppView.netflixGameMenu

    /** The menu's type (the intent's menu setting type): which discovery screen the menu shows. */
    private val menuSettingType: MenuSettingType by lazy {
        intent.getStringExtra(EXTRA_MENU_SETTING_TYPE)?.let { MenuSettingType.valueOf(it) }
            ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY
    }

    internal lateinit var menuSettingsViewModel: MenuSettingsViewModel
        private set

    /** The discovery home of the menu's type, as the discovery menu shows it. */
    internal val discoveryViewModel: DiscoveryViewModel by lazy {
        val type = menuSettingType
        val factory = viewModelFactory { initializer { DiscoveryViewModel(GameFeaturesUtil.getGameFeatures(), DiscoveryClImpl(), type) } }
        ViewModelProvider(this, factory)[DiscoveryViewModel::class.java]
    }

    private fun userAgent(): UserAgent? =
        NetflixPlatformProvider.netflixPlatform?.getAgentManager()?.findAgent(UserAgent::class.java) as UserAgent?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuSettingsViewModel = MenuSettingsViewModel(
            applicationContext,
            null,
            MutableStateFlow(userAgent()?.getCurrentProfile()),
            RepositoryFactory.createRepository().observeAchievementCount().asLiveData(),
            // The Friends item's counts: the friend requests received, and the friends available.
            socialRepo.feedCount().stateIn(lifecycleScope, SharingStarted.Eagerly, 0),
            socialRepo.availableCount().stateIn(lifecycleScope, SharingStarted.Eagerly, 0),
            MutableStateFlow(null),
            hasNetwork,
            ::onUiEvent,
        )
        if (menuSettingType == MenuSettingType.MENU_SETTINGS) {
            val imageRepository = GlideImageRepository(ActivityContext(this))
            setContent { ImageRepositoryProvider(imageRepository) { Menu2Screen(menuSettingsViewModel) } }
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DiscoveryMenuFragment.newInstance(menuSettingType))
                .commitNow()
        }
        discoveryViewModel.fetchGamePage()
    }

    override fun onNetworkChange() {
        hasNetwork.value = ConnectivityUtils.isConnected(this)
        if (menuSettingType != MenuSettingType.MENU_SETTINGS) discoveryViewModel.onNetworkChange(this)
    }

    /** The social part's repository, one for the menu: its counts and its social screens. */
    private val socialRepo by lazy { SocialFactory.buildSocialService() }

    /** The friends list, add friends and blocked players screens, opened over the menu by its events. */
    internal val socialScreens by lazy { SocialScreensHost(this, socialRepo) }

    internal fun onUiEvent(event: UiEvent) {
        when (event) {
            MenuUiEvent.SignOut -> lifecycleScope.launch {
                userAgent()?.logoutUser()
                finish()
            }
            MenuUiEvent.MenuItemAchievementsClicked -> lifecycleScope.launch {
                GameAppContext.from(this@MenuActivity).sdkUiApi.completeShowAchievementsPanelFlow()
            }
            MenuUiEvent.MenuItemFriendsClicked -> socialScreens.showFriendsList()
            MenuUiEvent.OpenBlockedPlayers -> socialScreens.showBlockedPlayers()
            MenuUiEvent.OpenOnlineVisibility -> socialScreens.showOnlineVisibility()
            else -> Log.info(TAG, "menu event $event")
        }
    }

    companion object {
        private const val TAG = "nf_menu"
        private const val EXTRA_MENU_SETTING_TYPE = "menuSettingType"

        @JvmStatic
        fun startMenuSettingsActivity(
            context: Context,
            menuSettingType: MenuSettingType,
            newTask: Boolean,
            netflixActivitySessionKey: String,
        ) {
            val intent = Intent(context, MenuActivity::class.java).putExtra(EXTRA_MENU_SETTING_TYPE, menuSettingType.name)
            if (newTask || context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            context.startActivity(intent)
        }
    }
}
