package app.friends.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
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
        type = SectionType.SuggestedFriend,
        label = "Suggested Friends",
        playerItems = persistentListOf(
            MyFriendItem(
                fenbeNo = FenbeNo(
                    players = emptyList(),
                    connectionType = ConnectionType2.Suggested,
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
        val clEventHandler = viewModel.clEventHandler.value
        val appView = viewModel.appView

        val showSearchIcon = viewModel.showSearchIcon.asStateFlow().collectAsStateWithLifecycle().value
        val tabList = viewModel.showFilterIcon.asStateFlow().collectAsStateWithLifecycle().value
        val selectedTabIndex = viewModel.showTabRow.asStateFlow().collectAsStateWithLifecycle().value
        val showLoading = viewModel.showLoadingScreen.asStateFlow().collectAsStateWithLifecycle().value
        val loadingIsBlocked = viewModel.errorsToShow.asStateFlow().collectAsStateWithLifecycle().value
        val friendsRequestsCount = viewModel.playerLoadingResult.asStateFlow().collectAsStateWithLifecycle().value
        val pendingRequestsPlayers = viewModel.onRefresh.asStateFlow().collectAsStateWithLifecycle().value
        val mutualFriendsPair = viewModel.pullToRefreshState.asStateFlow().collectAsStateWithLifecycle().value
        val playerRowDataMap = viewModel.contextMenuPlayer.asStateFlow().collectAsStateWithLifecycle().value

        val sectionDataList by viewModel.suggestedSection.collectAsStateWithLifecycle(
            initialValue = null
        )

        val sectionList = sectionDataList?.let { persistentListOf(it) } ?: persistentListOf()

         val bottomContent   = composableLambda(currentComposer, -299689914,true,
              SocialListContent(xUtils, viewModel.searchLoadingResult.asStateFlow().collectAsStateWithLifecycle())
        )


        BaseSocialListScreen(
            title = "Add Friends",
            showSearchIcon = showSearchIcon,
            showFilterIcon = tabList,
            showLoadingScreen = showLoading,
            errorsToShow = loadingIsBlocked,
            showTabRow = selectedTabIndex,
            items = sectionList,
            xUtils = xUtils,
            clEventHandler = clEventHandler,
            appView = appView,
            isRefreshing = friendsRequestsCount,
            onRefresh = pendingRequestsPlayers,
            pullToRefreshState = mutualFriendsPair,
            contextMenuPlayer = playerRowDataMap,
            modifier = modifier,
            hideBackButton = false,
            showListFilterIcon = true,
            showCloseIcon = false,
            bottomContent = bottomContent,
            topRightContent = null
        )

    }
}
