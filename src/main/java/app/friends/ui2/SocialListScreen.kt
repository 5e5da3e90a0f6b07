package app.friends.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import com.netflix.mediaclient.util.withTestTag

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf

import app.social2.ShowErrorState
import app.social.data.ConnectionType
import app.social.model.MyFriendItem
import app.social.model.FenbeNo
import app.section.ui.SectionData
import app.section.ui.SectionType
import app.ralsania.FenbeNoLoadingResult
import app.friends.ui.ErrorDialog

const val DEFAULT_INDEX = 0

// Placeholder "Friends" section holding a single empty friend entry.
private val DEFAULT_FRIENDS_SECTION_DATA =
    listOf(SectionData(sectionType = SectionType.MyFriend, title ="Friends", sections = persistentListOf(MyFriendItem(FenbeNo(emptyList(), ConnectionType.Friend)))))

/**
 * Social player list screen with pull to refresh, an optional list header and an error dialog.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun socialPlayersScreen(
    screenTitle: String,
    isRefreshing: Boolean,
    isLoading: Boolean,
    areActionsEnabled: Boolean,
    showError: ShowErrorState,
    newConnectionsSmartfeedServiceLoadingStatus: Boolean,
    fenbeNoList: List<FenbeNo>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    fenbeNoBottomSheet: FenbeNoLoadingResult,
    blockPlayerConfirmationBottomSheet: Pair<UserGuid, DirectoryDisplayName>,
    reportPlayerConfirmationBottomSheet: Pair<UserGuid, DirectoryDisplayName>,
    playersActionLoadingStates: ImmutableMap<UserGuid, PlayersActionLoadingState>,
    modifier: Modifier = Modifier,
    showAcceptRejectAllButtons: Boolean = true,
    showThumbsUpCTA: Boolean = false,
    showJumpToTop: Boolean = false,
    listHeaderContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    listFooterContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
) {

    val coroutineScope = rememberCoroutineScope()

    val density = LocalDensity.current

    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { uiEventHandler.onUiEvent(BaseUiEvent.Refresh) },
    )
    val listHeaderOffset = remember { mutableStateOf(0.dp) }
    val lazyListState = rememberLazyListState()
    // True once the list has been scrolled away from its top
    val isScrolledPastHeader by remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 20
        }
    }

    BoxWithConstraints(
        modifier = modifier.pullRefresh(pullRefreshState)
    ) {

        with(density) {
            listHeaderOffset.value = pullRefreshState.progress
                .coerceIn(0f, 1f)
                .times(PullRefreshDefaults.RefreshThreshold.toPx())
                .toDp()
        }

        SocialPlayersList(
            screenTitle = screenTitle,
            isLoading = isLoading,
            areActionsEnabled = areActionsEnabled,
            newConnectionsSmartfeedServiceLoadingStatus = newConnectionsSmartfeedServiceLoadingStatus,
            fenbeNoList = fenbeNoList,
            playersActionLoadingStates = playersActionLoadingStates,
            uiEventHandler = uiEventHandler,
            clEventHandler = clEventHandler,
            appView = appView,
            fenbeNoBottomSheet = fenbeNoBottomSheet,
            blockPlayerConfirmationBottomSheet = blockPlayerConfirmationBottomSheet,
            reportPlayerConfirmationBottomSheet = reportPlayerConfirmationBottomSheet,
            coroutineScope = coroutineScope,
            lazyListState = lazyListState,
            contentListSize = this.maxHeight,
            listHeaderOffset = listHeaderOffset.value,
            showAcceptRejectAllButtons = showAcceptRejectAllButtons,
            showThumbsUpCTA = showThumbsUpCTA,
            showJumpToTop = showJumpToTop && isScrolledPastHeader,
            listFooterContent = listFooterContent,
        )

        listHeaderContent?.let {
            ShowListHeaderContent(
                listHeaderContent = it,
                useNarrowedWidth = maxWidth > width_narrowed_content,
                topPadding = listHeaderOffset.value
            )
        }

        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }

    // Error dialog
    if (showError.showError) {
        ErrorDialog(
            onDismiss = {
                uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.errorType))
            },
            modifier = modifier
                .withTestTag("test_tag_social_list_error_dialog"),
            errorCode = showError.errorCode
        )
    }
}

/**
 * Shows the list header at the top center, pushed down by [topPadding].
 */
@Composable
fun BoxWithConstraintsScope.ShowListHeaderContent(
    listHeaderContent: @Composable BoxWithConstraintsScope.() -> Unit,
    useNarrowedWidth: Boolean,
    topPadding: Dp,
) {
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .then(if (useNarrowedWidth) Modifier.widthIn(max = width_narrowed_content) else Modifier)
            .padding(top = topPadding)
            .padding(horizontal = 12.dp)
    ) {
        listHeaderContent()
    }
}
