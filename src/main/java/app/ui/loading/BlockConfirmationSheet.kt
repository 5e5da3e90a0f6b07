@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.loading

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.blocking.BottomSheetActions
import app.blocking.BottomSheetComposables
import app.blocking.FenbeNoLoading
import app.blocking.PlayerBlockEventEffect
import app.hawkins.ui.PrimaryAction
import app.hawkins.ui.SecondaryAction
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.IdleState
import app.ralsania.LoadingState2
import app.ralsania.SuccessState
import app.ralsania.noneLoading
import app.ralsania.noneSucceeded
import app.ralsania.stateFor
import app.sheet.HawkinsSheetHeader
import app.sheet.TextAlignment
import app.social.data.SocialAction
import app.social.model.FenbeNo
import app.social.ui2.BlockConfirmationDismiss
import app.social.ui2.BlockPlayerConfirmed
import app.social.ui2.PlayerIdOnly
import app.social.ui2.SheetActionEvent
import app.social.ui2.SocialActionRequest
import app.social.ui2.SocialActionTarget
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

/**
 * The block confirmation sheet (GameSocialScreen's second section): open on the player whose "Block" the options
 * menu chose ([state], the view model's fenbeNoPairLoadingState); "Block" blocks them and, once done, ends the flow;
 * "Cancel" goes back to the player's sheet. The first commit's GameSocialScreen calls it but it has no source: written
 * from there, after its report twin showFenbeNoLoadingPair.
 */
@Composable
fun FenbeNoPairLoading(
    state: Pair<AppView, FenbeNoLoadingResult>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    bundleData: ImmutableMap<String, ImmutableMap<SocialAction, FenbeNoLoadingResult>>,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
) {
    val (appView, loadingResult) = state
    if (loadingResult is IdleState) {
        return
    }
    val fenbeNo = (loadingResult as? SuccessState<*>)?.data as FenbeNo?
    val loadingStates = rememberUpdatedState(fenbeNo?.let { bundleData[it.id] })
    val actionStates = loadingStates.value
    val sheetState = rememberLoadingSheetState(loadingStates)
    val onDismissRequest = { endOfFlow: Boolean, uiEvent: SheetActionEvent? ->
        sheetState.hideSheetThen(scope) {
            uiEventHandler.onUiEvent(BlockConfirmationDismiss(endOfFlow = endOfFlow, uiEventAfterDismiss = uiEvent))
        }
    }
    PlayerBlockEventEffect(loadingResult, clEventHandler, appView)
    showLoadingSheet(actionStates, { onDismissRequest(true, null) }, modifier, sheetState) {
        val blockState = actionStates.stateFor(SocialAction.BLOCK)
        FenbeNoLoading(
            fenbeNoLoadingResult = loadingResult,
            modifier = Modifier.testTag("test_tag_block_confirmation_bottom_sheet"),
            header = fenbeNo?.let { HawkinsSheetHeader("Block ${it.handle ?: "this player"}?", TextAlignment.Center) },
            actions = fenbeNo?.let { player ->
                BottomSheetActions(
                    primaryAction = PrimaryAction("Block", false) {
                        uiEventHandler.onUiEvent(BlockPlayerConfirmed(player.id))
                        clEventHandler.onClEvent(SocialActionTarget(player, SocialAction.BLOCK, appView, AppView.blockPlayer))
                    },
                    primaryActionEnabled = actionStates.noneLoading() && actionStates.noneSucceeded(),
                    primaryActionInProgress = blockState == LoadingState2,
                    primaryActionSuccess = blockState is SuccessState<*>,
                    primaryActionActionAfterSuccess = { onDismissRequest(true, SocialActionRequest(player.id, SocialAction.BLOCK)) },
                    secondaryAction = SecondaryAction("Cancel") { onDismissRequest(false, PlayerIdOnly(player.id)) },
                    secondaryActionEnabled = actionStates.noneLoading(),
                )
            },
            onClose = { onDismissRequest(true, null) },
            closeEnabled = actionStates.noneLoading(),
            successContent = BottomSheetComposables.headerContent,
            loadingContent = BottomSheetComposables.footerContent,
        )
    }
}
