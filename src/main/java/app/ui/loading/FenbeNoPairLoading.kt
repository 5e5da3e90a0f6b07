/*
 * Runs the same loading-sheet flow as showFenbeNoLoading, but takes the AppView and the result
 * together as a pair. The idle check, the success cast and the per-player action-state lookup
 * through rememberUpdatedState are the same. The sheet content here is reportPlayerSheet, which
 * receives the whole pair and the current action map. Its dismiss callback hides the sheet through
 * hideSheetThen and sends FlowEndEvent2, which carries the follow-up UI event. Dismissing from
 * outside logs a PlayerViewPair whose target is always AppView.reportPlayer and ends the flow with
 * endOfFlow true.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.loading

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.blocking.reportPlayerSheet
import app.social.data.SocialAction
import app.social.model.FenbeNo
import app.social.ui2.FlowEndEvent2
import app.social.ui2.PlayerViewPair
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
fun showFenbeNoLoadingPair(
    fenbeNoLoadingResultPair: Pair<AppView, FenbeNoLoadingResult>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<SocialAction, FenbeNoLoadingResult>>,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier,
) {
    // appView is used only for dismiss logging, while reportPlayerSheet gets the unsplit pair.
    val (appView, loadingResult) = fenbeNoLoadingResultPair
    // Nothing is shown while the result is still idle
    if (loadingResult is IdleState) {
        return
    }
    // Success data must be a FenbeNo or null, or the cast throws. Every other non-idle result
    // leaves fenbeNo null.
    val fenbeNo: FenbeNo? =
        if (loadingResult is SuccessState<*>) loadingResult.data as FenbeNo? else null
    val fenbeNoId: String? = fenbeNo?.id
    val actionStates: ImmutableMap<SocialAction, FenbeNoLoadingResult>? =
        if (fenbeNoId == null) null else playersActionLoadingStates[fenbeNoId]
    val loadingStates = rememberUpdatedState(actionStates)
    val sheetState = rememberLoadingSheetState(loadingStates)
    val dismissFlow = { reportPlayerAndDismiss(fenbeNo = fenbeNo, uiEventHandler = uiEventHandler, clEventHandler = clEventHandler, appView = appView) }
    showLoadingSheet(
        loadingStates.value,
        dismissFlow,
        modifier,
        sheetState,
    ) {
        reportPlayerSheet(
            clEventHandler = clEventHandler,
            uiEventHandler = uiEventHandler,
            fenbeNoLoadingResultPair = fenbeNoLoadingResultPair,
            onDismissRequest = { endOfFlow, uiEvent ->
                sheetState.hideSheetThen(coroutineScope) {
                    // The event sent after the sheet is hidden is passed on as
                    // uiEventAfterDismiss.
                    uiEventHandler.onUiEvent(FlowEndEvent2(endOfFlow = endOfFlow, uiEventAfterDismiss = uiEvent))
                }
            },
            map = loadingStates.value ?: persistentMapOf(),
            modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        )
    }
}

/**
 * This helper is private to its file, so it does not clash with the helper of the same name in
 * FenbeNoLoading.kt.
 */
private fun reportPlayerAndDismiss(fenbeNo: FenbeNo?, uiEventHandler: UiEventHandler, clEventHandler: ClEventHandler, appView: AppView) {
    fenbeNo?.let { clEventHandler.onClEvent(PlayerViewPair(it, appView, AppView.reportPlayer)) }
    uiEventHandler.onUiEvent(FlowEndEvent2(endOfFlow = true))
}
