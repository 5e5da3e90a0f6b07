/*
 * Renders the add-friends screen by collecting each piece of state from an AddFriendsViewModel
 * with lifecycle awareness and handing it to BaseSocialListScreen. The suggested section comes
 * from a flow that starts as null. It is wrapped into a one-element list, or an empty list while
 * it is null. The header slot holds the game-handle search, built from the same UI event handler
 * and from the view model's search result state.
 */
package app.friends.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.social.data.ConnectionType2
import app.section.ui.SectionData
import app.section.ui.SectionType
import app.social.model.MyFriendItem
import app.social.model.FenbeNo
import app.social2.AddFriendsViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.asStateFlow

object AddFriendsScreen {

    private val section = SectionData(
        sectionType = SectionType.SuggestedFriend,
        headerText = "Suggested Friends",
        items = persistentListOf(
            MyFriendItem(
                fenbeNo = FenbeNo(
                    socialEvidences = emptyList<Any>(),
                    socialRelationship = ConnectionType2.SUGGESTED,
                )
            )
        )
    )

    private val playerList = listOf(section)


    @Composable
    fun show(
        viewModel: AddFriendsViewModel, modifier: Modifier = Modifier
    ) {


        val xUtils = viewModel.uiEventHandler
        // The ClEventHandler is read from its holder once per composition, and the handler read
        // then is the one passed on.
        val clEventHandler = viewModel.clEventHandler.value
        val appView = viewModel.appView

        // Each value comes from the view model property named on its own line, not from the local
        // name. BaseSocialListScreen takes it by position: isLoading is second, isLoadingNextPage
        // third, and so on through playersActionLoadingStates, which is fourteenth. asStateFlow
        // gives a read-only view of each mutable flow before it is collected.
        val showSearchIcon = viewModel.isLoading.asStateFlow().collectAsStateWithLifecycle().value
        val tabList = viewModel.isLoadingNextPage.asStateFlow().collectAsStateWithLifecycle().value
        val selectedTabIndex = viewModel.isInitialized.asStateFlow().collectAsStateWithLifecycle().value
        val showLoading = viewModel.showError.asStateFlow().collectAsStateWithLifecycle().value
        val loadingIsBlocked = viewModel.isRefreshing.asStateFlow().collectAsStateWithLifecycle().value
        val friendsRequestsCount = viewModel.fenbeNoBottomSheet.asStateFlow().collectAsStateWithLifecycle().value
        val pendingRequestsPlayers = viewModel.blockPlayerConfirmationBottomSheet.asStateFlow().collectAsStateWithLifecycle().value
        val mutualFriendsPair = viewModel.reportPlayerConfirmationBottomSheet.asStateFlow().collectAsStateWithLifecycle().value
        val playerRowDataMap = viewModel.playersActionLoadingStates.asStateFlow().collectAsStateWithLifecycle().value

        // Delegated with by, so the state is read when sectionDataList is used below; null is the
        // value until suggestedSection first emits.
        val sectionDataList by viewModel.suggestedSection.collectAsStateWithLifecycle(
            initialValue = null
        )

        // For example, an emitted section S gives the list [S], while a null value gives an empty
        // list rather than a list holding null.
        val sectionList = sectionDataList?.let { persistentListOf(it) } ?: persistentListOf()

        // Kept as a State rather than its value, so SocialListContent reads the search result
        // itself when it composes.
        val searchLoadingResult = viewModel.searchLoadingResult.asStateFlow().collectAsStateWithLifecycle()

        // Besides the positional state, the call sets a test tag on the caller's modifier, hides
        // the close button and puts the search in the header slot.
        BaseSocialListScreen(
            "Add Friends",
            showSearchIcon,
            tabList,
            selectedTabIndex,
            showLoading,
            loadingIsBlocked,
            sectionList,
            xUtils,
            clEventHandler,
            appView,
            friendsRequestsCount,
            pendingRequestsPlayers,
            mutualFriendsPair,
            playerRowDataMap,
            modifier = modifier.testTag("test_tag_add_friends_screen"),
            showCloseButton = false,
            headerContent = { SocialListContent(xUtils, searchLoadingResult)(this) },
        )

    }
}
