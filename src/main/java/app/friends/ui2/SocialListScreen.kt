/*
 * Draws a social player list screen as one column: a title bar, optional header content, a
 * weighted pull-to-refresh area, then optional bottom content, with an error dialog composed after
 * the column. The refresh area shows a centered ButtonGroup until the first load finishes, then
 * hands the section data, per-player action states and event handlers to renderPlayersList.
 * Pulling and closing the dialog only send events through uiEventHandler; the caller must feed
 * back isRefreshing and showError. ShowListHeaderContent places header content at the top of a
 * constraints scope, optionally width-capped.
 */
package app.friends.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import app.friends.ui.errorDialogForCode
import app.progress.ButtonGroup
import app.section.ui.renderPlayersList
import app.social.data.ConnectionType2
import app.social.data.SocialAction
import app.tokens.ColorTokens
import app.ui.topbar.titleAppBar
import com.netflix.hawkins.consumer.tokens.Token
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import app.social.model.MyFriendItem
import app.social.model.FenbeNo
import app.section.ui.SectionData
import app.section.ui.SectionType
import app.ralsania.FenbeNoLoadingResult

const val DEFAULT_INDEX = 0

// Placeholder "Friends" section holding a single empty friend entry.
private val DEFAULT_FRIENDS_SECTION_DATA =
    listOf(SectionData(sectionType = SectionType.MyFriend, headerText ="Friends", items = persistentListOf(MyFriendItem(FenbeNo(emptyList<Any>(), ConnectionType2.FRIEND)))))

/**
 * Social player list screen with an app bar, pull to refresh, an optional list header, footer and empty content, and
 * an error dialog. The player sheets over the list ([fenbeNoBottomSheet] and the block and report confirmations) are
 * the in-game social sheet's (GameSocialScreen); they are not drawn here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BaseSocialListScreen(
    screenTitle: String,
    isLoading: Boolean,
    isLoadingNextPage: Boolean,
    isInitialized: Boolean,
    showError: ShowErrorState,
    isRefreshing: Boolean,
    fenbeNoList: List<SectionData>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    fenbeNoBottomSheet: FenbeNoLoadingResult,
    blockPlayerConfirmationBottomSheet: Pair<AppView, FenbeNoLoadingResult>,
    reportPlayerConfirmationBottomSheet: Pair<AppView, FenbeNoLoadingResult>,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<SocialAction, FenbeNoLoadingResult>>,
    modifier: Modifier = Modifier,
    showCloseButton: Boolean = false,
    isBlockedList: Boolean = false,
    headerContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    emptyContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    bottomContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
) {

    // Refreshing is driven only by isRefreshing from the caller; a pull just sends
    // BaseUiEvent.Refresh, so the indicator keeps spinning until the caller sets isRefreshing back
    // to false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { uiEventHandler.onUiEvent(BaseUiEvent.Refresh) },
    )
    // Remembered at screen level, outside the loading branch, so the scroll position is kept while
    // the list is swapped out for the spinner and back.
    val lazyListState = rememberLazyListState()

    // The same caller modifier is reused on the error dialog below, so anything added to it
    // affects both.
    Column(modifier = modifier.fillMaxSize().background(ColorTokens.resolve(Token.Color.Surface))) {
        titleAppBar(screenTitle, uiEventHandler)

        // BoxWithConstraints lets the header lambda read its width constraints, which are the full
        // width minus 12 dp on each side.
        headerContent?.let {
            BoxWithConstraints(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) { it() }
        }

        // weight(1f) gives this box all height left after the app bar, header and bottom content,
        // so those three keep their natural sizes.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth().pullRefresh(pullRefreshState)
        ) {
            // The spinner shows only on the first load; a later reload (isLoading true,
            // isInitialized true) keeps the current list on screen.
            if (isLoading && !isInitialized) {
                ButtonGroup(modifier = Modifier.align(Alignment.Center).size(32.dp))
            } else {
                // A null emptyContent stays null; otherwise it is wrapped so renderPlayersList can
                // supply a modifier, and the content fills that modified area.
                renderPlayersList(
                    socialPlayersListData = fenbeNoList,
                    playersActionLoadingStates = playersActionLoadingStates,
                    uiEventHandler = uiEventHandler,
                    clEventHandler = clEventHandler,
                    appView = appView,
                    emptyContent = emptyContent?.let { content ->
                        @Composable { emptyModifier: Modifier -> BoxWithConstraints(emptyModifier.fillMaxSize()) { content() } }
                    },
                    scrollState = lazyListState,
                )
            }

            // Composed after the list so it draws on top of it, pinned to the top center of the
            // refresh area.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }

        bottomContent?.let {
            BoxWithConstraints(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) { it() }
        }
    }

    // Error dialog
    if (showError.showError) {
        // Composed outside the Column, in the caller's layout scope; closing sends
        // CloseErrorDialog carrying showError.uiEventOnClose, so the caller decides what follows.
        errorDialogForCode(
            closeErrorDialog = {
                uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.uiEventOnClose))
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
    // widthIn comes before the paddings, so the cap includes them: with a cap of 400 dp the header
    // content gets at most 376 dp wide.
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .then(if (useNarrowedWidth) Modifier.widthIn(max = width_narrowed_content) else Modifier)
            .padding(top = topPadding)
            .padding(horizontal = 12.dp)
    ) {
        // Passes the outer scope as receiver, so the header reads the parent's constraints, not
        // the inner Box's.
        listHeaderContent(this@ShowListHeaderContent)
    }
}
