/*
 * Shows a loading sheet for a FenbeNo loading result and ends the flow when the sheet is dismissed
 * or finished. An idle result renders nothing; a success result is cast to FenbeNo, and its id
 * selects that player's per-action states from playersActionLoadingStates. Those states are held
 * in rememberUpdatedState, so the sheet state, the sheet and FenbeNoSheet all read the latest map.
 * FenbeNoSheet's finish callback goes through hideSheetThen before FlowEndEvent is sent, while the
 * dismiss callback logs a PlayerViewPair and sends FlowEndEvent with endOfFlow true.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.loading

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.blocking.FenbeNoSheet
import app.social.data.SocialAction
import app.social.model.FenbeNo
import app.social.ui2.FlowEndEvent
import app.social.ui2.PlayerViewPair
import app.social3.SocialModelMapper
import app.ralsania.IdleState
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CoroutineScope

@Composable
fun showFenbeNoLoading(
    fenbeNoLoadingResult: FenbeNoLoadingResult,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<SocialAction, FenbeNoLoadingResult>>,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown while the result is still idle
    if (fenbeNoLoadingResult is IdleState) {
        return
    }
    // Any result that is neither idle nor success, such as a failure, leaves fenbeNo null, so no
    // action states are looked up. Success data must be a FenbeNo or null, or the cast throws.
    val fenbeNo: FenbeNo? =
        if (fenbeNoLoadingResult is SuccessState<*>) fenbeNoLoadingResult.data as FenbeNo? else null
    val fenbeNoId: String? = fenbeNo?.id
    val actionStates: ImmutableMap<SocialAction, FenbeNoLoadingResult>? =
        if (fenbeNoId == null) null else playersActionLoadingStates[fenbeNoId]
    // The same State object is kept across recompositions and only its value is replaced, so
    // lambdas and the sheet state created earlier still see the current map.
    val loadingStates = rememberUpdatedState(actionStates)
    val sheetState = rememberLoadingSheetState(loadingStates)
    val dismissFlow = { reportPlayerAndDismiss(fenbeNo = fenbeNo, uiEventHandler = uiEventHandler, clEventHandler = clEventHandler, parentView = parentView) }
    showLoadingSheet(
        loadingStates.value,
        dismissFlow,
        modifier,
        sheetState,
    ) {
        FenbeNoSheet(
            fenbeNoLoadingResult,
            uiEventHandler,
            clEventHandler,
            parentView,
            loadingStates.value ?: persistentMapOf(),
            Modifier,
            { endOfFlow, event ->
                sheetState.hideSheetThen(coroutineScope) {
                    uiEventHandler.onUiEvent(FlowEndEvent(endOfFlow = endOfFlow, uiEvent = event))
                }
            },
        )
    }
}

private fun reportPlayerAndDismiss(fenbeNo: FenbeNo?, uiEventHandler: UiEventHandler, clEventHandler: ClEventHandler, parentView: AppView) {
    fenbeNo?.let {
        // The target view comes from the player's social relationship through SocialModelMapper.
        // No event is logged when fenbeNo is null, but the flow still ends below.
        clEventHandler.onClEvent(PlayerViewPair(it, parentView, SocialModelMapper.toAppView(it.socialRelationship)))
    }
    uiEventHandler.onUiEvent(FlowEndEvent(endOfFlow = true))
}
