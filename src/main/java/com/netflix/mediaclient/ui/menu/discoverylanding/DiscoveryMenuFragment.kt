package com.netflix.mediaclient.ui.menu.discoverylanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.imagerepo.ActivityContext
import app.imagerepo.GlideImageRepository
import app.imagerepo.ImageRepositoryProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.menu2.MenuUiEvent

/**
 * The discovery menu (written from its compose body, DiscoveryMenuFragmentOnCreateViewClosure3x1x1, which names what
 * it holds): the games home or its profile gate of the menu's type, before or after play, on the menu activity's
 * discovery and menu view models. The screens' events go to the discovery view model (the page, its cards) and to
 * the menu's event handler (achievements, sign-out, the account's pages); continuing to play ends the menu.
 */
class DiscoveryMenuFragment : Fragment() {
    private val menuActivity: MenuActivity get() = requireActivity() as MenuActivity

    internal val discoveryViewModel: DiscoveryViewModel get() = menuActivity.discoveryViewModel

    internal val menuSettingsViewModel: MenuSettingsViewModel get() = menuActivity.menuSettingsViewModel

    fun getDiscoveryMenuFragmentEventHandler(postPlay: Boolean): DiscoveryMenuFragmentEventHandler =
        object : DiscoveryMenuFragmentEventHandler {
            override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
                val menuEvents = menuSettingsViewModel.uiEventHandler
                when (event) {
                    is DiscoveryMenuFragmentEventHandler.Event.EntityImpression -> discoveryViewModel.onEntityImpression(event.game)
                    is DiscoveryMenuFragmentEventHandler.Event.EntityClicked -> discoveryViewModel.onEntityClicked(event.game, event.context)
                    is DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection -> discoveryViewModel.fetchMoreGamesForSection(event.data)
                    is DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection -> discoveryViewModel.fetchMoreSection(event.data)
                    is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay -> activity?.finish()
                    DiscoveryMenuFragmentEventHandler.Event.OpenAchievements -> menuEvents.onUiEvent(MenuUiEvent.MenuItemAchievementsClicked)
                    DiscoveryMenuFragmentEventHandler.Event.OpenSignOut -> menuEvents.onUiEvent(MenuUiEvent.SignOut)
                    DiscoveryMenuFragmentEventHandler.Event.OpenHelp -> menuEvents.onUiEvent(MenuUiEvent.OpenHelp)
                    DiscoveryMenuFragmentEventHandler.Event.OpenAccountSetting -> menuEvents.onUiEvent(MenuUiEvent.OpenAccountSettings)
                    DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector -> menuEvents.onUiEvent(MenuUiEvent.OpenProfileSelector)
                    DiscoveryMenuFragmentEventHandler.Event.OpenCommunityGuidelines -> menuEvents.onUiEvent(MenuUiEvent.OpenCommunityGuidelines)
                    DiscoveryMenuFragmentEventHandler.Event.OpenGameHandle -> menuEvents.onUiEvent(MenuUiEvent.OpenGameHandle)
                    else -> Log.log(logTag, "discovery event $event (post play: $postPlay)")
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = MenuSettingType.valueOf(requireArguments().getString(ARG_MENU_SETTING_TYPE)!!)
        val imageRepository = GlideImageRepository(ActivityContext(requireActivity()))
        return ComposeView(requireContext()).apply {
            setContent {
                ImageRepositoryProvider(imageRepository) {
                    DiscoveryMenuFragmentOnCreateViewClosure3x1x1(type, this@DiscoveryMenuFragment)()
                }
            }
        }
    }

    companion object {
        const val logTag = "nf_discovery_menu"
        private const val ARG_MENU_SETTING_TYPE = "menuSettingType"

        @JvmStatic
        fun newInstance(type: MenuSettingType): DiscoveryMenuFragment =
            DiscoveryMenuFragment().apply { arguments = Bundle().apply { putString(ARG_MENU_SETTING_TYPE, type.name) } }
    }
}
