package app.friends.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.social.data.ConnectionType2
import app.section.ui.SectionData
import app.section.ui.SectionType
import app.social.model.MyFriendItem
import app.social.model.FenbeNo
import app.social2.FriendsListViewModel
import androidx.compose.ui.platform.testTag
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.asStateFlow

object FriendsListScreen {

    private val myFriendPlayerList = listOf(
        SectionData(
            type = SectionType.MyFriend,
            label = "Friends",
            playerItems = persistentListOf(
                MyFriendItem(
                    fenbeNo = FenbeNo(
                        players = emptyList(),
                        connectionType = ConnectionType2.Friend,
                    )
                )
            )
        )
    )

    private val emptyList = listOf(
        SectionData(
            type = SectionType.MyFriend,
            label = "Friends",
           persistentListOf())
    )


    @Composable
    fun show(
        viewModel: FriendsListViewModel,
        modifier: Modifier = Modifier
    ) {
        val utils = viewModel.uiEventHandler
        val clEventHandler = viewModel.clEventHandler.value
        val appView = viewModel.appView

        val friendsListState =
            viewModel.showSearchIcon.asStateFlow().collectAsStateWithLifecycle().value

        val showTabRow =
            viewModel.showFilterIcon.asStateFlow().collectAsStateWithLifecycle().value

        val showLoadingScreen =
            viewModel.showLoadingScreen.asStateFlow().collectAsStateWithLifecycle().value

        val errorsToShow =
            viewModel.errorsToShow.asStateFlow().collectAsStateWithLifecycle().value

        val tabRowSelectedIndex =
            viewModel.showTabRow.asStateFlow().collectAsStateWithLifecycle().value

        val isRefreshing =
            viewModel.playerLoadingResult.asStateFlow().collectAsStateWithLifecycle().value

        val onRefresh =
            viewModel.onRefresh.asStateFlow().collectAsStateWithLifecycle().value

        val pullToRefreshState =
            viewModel.pullToRefreshState.asStateFlow().collectAsStateWithLifecycle().value

        val contextMenuPlayer =
            viewModel.contextMenuPlayer.asStateFlow().collectAsStateWithLifecycle().value

        val items = viewModel.friendSections.collectAsStateWithLifecycle(
            initialValue = persistentListOf()
        ).value

        BaseSocialListScreen(
            title = "Friends",
            showSearchIcon = friendsListState,
            showFilterIcon = showTabRow,
            showLoadingScreen = showLoadingScreen,
            errorsToShow = errorsToShow,
            showTabRow = tabRowSelectedIndex,
            items =    items,
            xUtils = utils,
            clEventHandler = clEventHandler,
            appView = appView,
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            pullToRefreshState = pullToRefreshState,
            contextMenuPlayer = contextMenuPlayer,
            modifier = modifier.testTag("test_tag_friends_list_screen"),
            hideBackButton = false,
            showListFilterIcon = false,
            showCloseIcon = false,
            bottomContent = composableLambda(
                currentComposer,
                2036788993,
                true,
                AddFriendsButtonContent(
                    utils,
                    clEventHandler,
                    appView
                )
            ),
            topRightContent = composableLambda(
                currentComposer,
                -572278368,
                true,
                CloseButtonContent(
                    utils
                )
            )
        )


    }
}
