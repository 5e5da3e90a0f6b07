package com.netflix.mediaclient.ui.menu

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.friends.ui2.AddFriendsScreen
import app.friends.ui2.BlockedPlayersScreen
import app.friends.ui2.FriendsListScreen
import app.friends.ui2.OnlineVisibilityScreen
import app.imagerepo.ActivityContext
import app.imagerepo.GlideImageRepository
import app.imagerepo.ImageRepositoryProvider
import app.social.SocialRepoImpl
import app.social.ui2.XorDecoder
import app.social2.AddFriendsViewModel
import app.social2.BaseSocialViewModel
import app.social2.FriendsListViewModel
import app.social2.SocialFriendsViewModel
import app.social2.SocialFriendsViewModelFactory
import app.social2.SocialViewModel
import app.social2.SocialViewModelFactory
import app.social3.SocialRepository
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The menu's social screens (the friends list, add friends, the blocked players, the online visibility), each drawn over the menu in a view
 * of its own on the menu's activity, on its view model from the activity's store and the social part's repository
 * (SocialFactory; the menu hands on its own). A screen's back closes it; the friends list's add-friends opens the add-friends screen over it.
 */
internal class SocialScreensHost(private val activity: ComponentActivity, private val socialRepo: SocialRepoImpl) {
    private val imageRepository by lazy { GlideImageRepository(ActivityContext(activity)) }

    /** The screens shown, the last on top. */
    val screens = ArrayList<View>()

    fun showFriendsList() =
        show(FriendsListViewModel::class.java, { FriendsListViewModel(socialRepo, AppView.netflixGameMenu, SocialRepository()) }) {
            FriendsListScreen.show(it)
        }

    fun showAddFriends() =
        show(AddFriendsViewModel::class.java, { AddFriendsViewModel(socialRepo, AppView.netflixGameMenu, SocialRepository()) }) {
            AddFriendsScreen.show(it)
        }

    fun showBlockedPlayers() {
        val factory = SocialFriendsViewModelFactory(socialRepo, AppView.netflixGameMenu)
        show(SocialFriendsViewModel::class.java, { factory.create(SocialFriendsViewModel::class.java) }) {
            BlockedPlayersScreen(it)
        }
    }

    fun showOnlineVisibility() {
        val factory = SocialViewModelFactory(socialRepo, AppView.netflixGameMenu)
        show(SocialViewModel::class.java, { factory.create(SocialViewModel::class.java) }) {
            OnlineVisibilityScreen(it)
        }
    }

    private fun <T : BaseSocialViewModel> show(type: Class<T>, create: () -> T, content: @Composable (T) -> Unit) {
        val factory = object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V = modelClass.cast(create())!!
        }
        val viewModel = ViewModelProvider(activity, factory)[type]
        val view = ComposeView(activity)
        view.setContent { ImageRepositoryProvider(imageRepository) { content(viewModel) } }
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        screens.add(view)
        var navigation: Job? = null
        navigation = activity.lifecycleScope.launch {
            viewModel.navigation.collect { event ->
                when (event) {
                    BaseUiEvent.NavigationBack -> {
                        (view.parent as? ViewGroup)?.removeView(view)
                        screens.remove(view)
                        navigation?.cancel()
                    }
                    XorDecoder -> showAddFriends()
                }
            }
        }
    }
}
