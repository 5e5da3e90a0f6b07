/*
 * Renders the friends list by collecting each piece of state from a FriendsListViewModel with
 * lifecycle awareness and handing it to BaseSocialListScreen. The friend sections come from a flow
 * whose first value is an empty persistent list. The same UI handler, ClEventHandler and AppView
 * are shared by the list and its slots. AddFriendsButtonContent fills the bottom slot, and
 * CloseButtonContent is passed as the empty content. Both send the same XorDecoder UI event
 * through that handler.
 */
package app.friends.ui2

import androidx.compose.runtime.Composable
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
            sectionType = SectionType.MyFriend,
            headerText = "Friends",
            items = persistentListOf(
                MyFriendItem(
                    fenbeNo = FenbeNo(
                        socialEvidences = emptyList<Any>(),
                        socialRelationship = ConnectionType2.FRIEND,
                    )
                )
            )
        )
    )

    private val emptyList = listOf(
        SectionData(
            sectionType = SectionType.MyFriend,
            headerText = "Friends",
           items = persistentListOf())
    )


    @Composable
    fun show(
        viewModel: FriendsListViewModel,
        modifier: Modifier = Modifier
    ) {
        val utils = viewModel.uiEventHandler
        val clEventHandler = viewModel.clEventHandler.value
        val appView = viewModel.appView

        // Values reach BaseSocialListScreen by position, not by local name: isLoading is second,
        // isRefreshing sixth, and playersActionLoadingStates fourteenth. Each property is viewed
        // read-only through asStateFlow before it is collected.
        val friendsListState =
            viewModel.isLoading.asStateFlow().collectAsStateWithLifecycle().value

        val showTabRow =
            viewModel.isLoadingNextPage.asStateFlow().collectAsStateWithLifecycle().value

        val showLoadingScreen =
            viewModel.isInitialized.asStateFlow().collectAsStateWithLifecycle().value

        val errorsToShow =
            viewModel.showError.asStateFlow().collectAsStateWithLifecycle().value

        val tabRowSelectedIndex =
            viewModel.isRefreshing.asStateFlow().collectAsStateWithLifecycle().value

        val isRefreshing =
            viewModel.fenbeNoBottomSheet.asStateFlow().collectAsStateWithLifecycle().value

        val onRefresh =
            viewModel.blockPlayerConfirmationBottomSheet.asStateFlow().collectAsStateWithLifecycle().value

        val pullToRefreshState =
            viewModel.reportPlayerConfirmationBottomSheet.asStateFlow().collectAsStateWithLifecycle().value

        val contextMenuPlayer =
            viewModel.playersActionLoadingStates.asStateFlow().collectAsStateWithLifecycle().value

        // The first composition passes an empty list until friendSections emits.
        val items = viewModel.friendSections.collectAsStateWithLifecycle(
            initialValue = persistentListOf()
        ).value

        // Each slot lambda passes its receiver, a BoxWithConstraintsScope, into the invoke of a
        // content object built anew on that call. Each content object is built from the handlers
        // and AppView read above.
        BaseSocialListScreen(
            "Friends",
            friendsListState,
            showTabRow,
            showLoadingScreen,
            errorsToShow,
            tabRowSelectedIndex,
            items,
            utils,
            clEventHandler,
            appView,
            isRefreshing,
            onRefresh,
            pullToRefreshState,
            contextMenuPlayer,
            modifier = modifier.testTag("test_tag_friends_list_screen"),
            showCloseButton = false,
            bottomContent = { AddFriendsButtonContent(utils, clEventHandler, appView)(this) },
            emptyContent = { CloseButtonContent(utils)(this) },
        )


    }
}
