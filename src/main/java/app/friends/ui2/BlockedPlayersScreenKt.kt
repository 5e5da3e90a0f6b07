/*
 * Renders the blocked-players list. BlockedPlayersScreen collects the view model's flows into
 * Compose state, wraps the friends section in a list and hands plain values to
 * BlockedPlayersContent. That function holds no state and forwards everything to
 * BaseSocialListScreen, adding the blocked-list flag, a header and an empty slot. samplePlayers
 * and emptyPlayers are fixed section lists that the preview lambdas feed into
 * BlockedPlayersContent.
 */
package app.friends.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.section.ui.SectionData
import app.section.ui.SectionType
import app.social.data.ConnectionType2
import app.social.model.AvailabilityStatus
import app.social.model.BlockedPlayerItem
import app.social.model.FenbeNo
import app.social.data.SocialAction
import app.social2.ShowErrorState
import app.social2.SocialFriendsViewModel
import app.ralsania.FenbeNoLoadingResult
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import androidx.compose.ui.platform.testTag
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.asStateFlow

/**
 * One MyFriend section holding a single BlockedPlayerItem, built from an empty list and
 * ConnectionType2.BLOCKED; BlockedPlayersPreview renders it.
 */
val samplePlayers: PersistentList<SectionData> = run {
    val availability = AvailabilityStatus.Available
    persistentListOf(
        SectionData(
            sectionType = SectionType.MyFriend,
            items =
                persistentListOf(
                    BlockedPlayerItem(FenbeNo(emptyList<Any>(), ConnectionType2.BLOCKED))
                )
        )
    )
}

/**
 * A section that exists but has zero items, which is not the same input as an empty fenbeNoList;
 * EmptyBlockedPlayersPreview renders it.
 */
val emptyPlayers: PersistentList<SectionData> =
    persistentListOf(
        SectionData(
            sectionType = SectionType.MyFriend,
            items = persistentListOf()
        )
    )

@Composable
fun BlockedPlayersScreen(viewModel: SocialFriendsViewModel, modifier: Modifier = Modifier) {
    val uiEventHandler = viewModel.uiEventHandler
    // Takes the handler's current value directly instead of collecting it with the lifecycle, as
    // the flags below are.
    val clEventHandler = viewModel.clEventHandler.value
    val appView = viewModel.appView
    // asStateFlow gives a read-only view, and collectAsStateWithLifecycle only collects while the
    // lifecycle is at least STARTED, so values can lag while the screen is in the background.
    val isLoadingState = viewModel.isLoading.asStateFlow().collectAsStateWithLifecycle()
    val isLoadingNextPageState = viewModel.isLoadingNextPage.asStateFlow().collectAsStateWithLifecycle()
    val isRefreshingState = viewModel.isRefreshing.asStateFlow().collectAsStateWithLifecycle()
    val isInitializedState = viewModel.isInitialized.asStateFlow().collectAsStateWithLifecycle()
    val showErrorState = viewModel.showError.asStateFlow().collectAsStateWithLifecycle()
    // friends needs an initialValue, so it is a plain Flow; the state holds null until its first
    // emission.
    val blockedPlayersSectionState = viewModel.friends.collectAsStateWithLifecycle(initialValue = null)
    val fenbeNoBottomSheetState = viewModel.fenbeNoBottomSheet.asStateFlow().collectAsStateWithLifecycle()
    val blockPlayerConfirmationState =
        viewModel.blockPlayerConfirmationBottomSheet.asStateFlow().collectAsStateWithLifecycle()
    val reportPlayerConfirmationState =
        viewModel.reportPlayerConfirmationBottomSheet.asStateFlow().collectAsStateWithLifecycle()
    val playersActionLoadingState = viewModel.playersActionLoadingStates.asStateFlow().collectAsStateWithLifecycle()

    // The blocked players are shown as a single section, or none while it is not loaded yet
    val blockedPlayersSection = blockedPlayersSectionState.value
    // A loaded section S becomes [S]; null becomes an empty list, so nothing is drawn before the
    // first emission.
    val fenbeNoList = blockedPlayersSection?.let { persistentListOf(it) } ?: persistentListOf()
    // The tag is added to the caller's modifier so that UI tests can find the whole screen.
    val taggedModifier = modifier.testTag("test_tag_blocked_players_screen")

    // Each State is read with .value here, so any change in a collected flow recomposes this call
    // with the new values.
    BlockedPlayersContent(
        isRefreshingState.value,
        isLoadingState.value,
        isLoadingNextPageState.value,
        isInitializedState.value,
        showErrorState.value,
        fenbeNoList,
        uiEventHandler,
        clEventHandler,
        appView,
        fenbeNoBottomSheetState.value,
        blockPlayerConfirmationState.value,
        reportPlayerConfirmationState.value,
        playersActionLoadingState.value,
        taggedModifier,
    )
}

/**
 * Takes every value as a parameter and reads no flows, so previews can call it directly with fixed
 * inputs.
 */
@Composable
fun BlockedPlayersContent(
    isRefreshing: Boolean,
    isLoading: Boolean,
    isLoadingNextPage: Boolean,
    isInitialized: Boolean,
    showError: ShowErrorState,
    fenbeNoList: PersistentList<SectionData>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    fenbeNoBottomSheet: FenbeNoLoadingResult,
    blockPlayerConfirmationBottomSheet: Pair<AppView, FenbeNoLoadingResult>,
    reportPlayerConfirmationBottomSheet: Pair<AppView, FenbeNoLoadingResult>,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<SocialAction, FenbeNoLoadingResult>>,
    modifier: Modifier = Modifier,
) {
    // The order of the arguments changes here: isLoading comes second and isRefreshing sixth,
    // unlike in this function's own parameters, so keep positions in step when editing either
    // signature.
    BaseSocialListScreen(
        "Blocked Players",
        isLoading,
        isLoadingNextPage,
        isInitialized,
        showError,
        isRefreshing,
        fenbeNoList,
        uiEventHandler,
        clEventHandler,
        appView,
        fenbeNoBottomSheet,
        blockPlayerConfirmationBottomSheet,
        reportPlayerConfirmationBottomSheet,
        playersActionLoadingStates,
        modifier,
        false,
        isBlockedList = true,
        headerContent = BlockingInfoContent,
        emptyContent = NoBlockedPlayersContent,
    )
}
