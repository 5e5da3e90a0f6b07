/*
 * Shows the game social screen by reading the view model's loading, pairing, params and error
 * flows with lifecycle awareness and passing them to three loading sections. Every section gets
 * the same event handlers, coroutine scope and params value. The error flow is kept as a State
 * rather than unwrapped, so closing the dialog reads the error state current at that moment.
 */
package app.friends.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import androidx.compose.ui.platform.testTag
import app.friends.ui.errorDialogForCode
import app.social2.ItemPayloadAdapter
import app.social2.ShowErrorState
import app.ui.loading.showFenbeNoLoading
import app.ui.loading.showFenbeNoLoadingPair
import app.ui.loading.FenbeNoPairLoading
import kotlinx.coroutines.flow.asStateFlow

/**
 * Game social screen: three loading sections stacked in a box, plus the in-game error dialog.
 */
@Composable
fun GameSocialScreen(
  viewModel: ItemPayloadAdapter,
  modifier: Modifier = Modifier,
) {
  val density = LocalDensity.current
  val scope = rememberCoroutineScope()
  val uiEventHandler = viewModel.uiEventHandler
  val clEventHandler = viewModel.clEventHandler
  val i18nStrings = viewModel.i18nStrings
  // Reading .value here means each change to the flow recomposes this function with the new
  // snapshot.
  val loadingState = viewModel.loadingState.asStateFlow().collectAsStateWithLifecycle().value

  val fenbeNoPairLoadingState = viewModel.fenbeNoPairLoadingState.asStateFlow().collectAsStateWithLifecycle().value
  val fenbeNoPairLoadingState2 = viewModel.fenbeNoPairLoadingState2.asStateFlow().collectAsStateWithLifecycle().value

  // Kept as State so the close callback reads the current uiEventOnClose when tapped, not a
  // snapshot from composition.
  val showErrorState = viewModel.showError.asStateFlow().collectAsStateWithLifecycle()

  Box(
    modifier = modifier,
  ) {
    // All three sections receive this one params snapshot, so they stay in step when it changes.
    val params = viewModel.params.asStateFlow().collectAsStateWithLifecycle()

    showFenbeNoLoading(
      fenbeNoLoadingResult = loadingState,
      uiEventHandler = uiEventHandler,
      clEventHandler = clEventHandler,
      parentView = i18nStrings,
      playersActionLoadingStates = params.value,
      coroutineScope = scope,
    )

    FenbeNoPairLoading(
      state = fenbeNoPairLoadingState,
      uiEventHandler = uiEventHandler,
      clEventHandler = clEventHandler,
      bundleData = params.value,
      scope = scope,
    )

    showFenbeNoLoadingPair(
      fenbeNoLoadingResultPair = fenbeNoPairLoadingState2,
      uiEventHandler = uiEventHandler,
      clEventHandler = clEventHandler,
      playersActionLoadingStates = params.value,
      coroutineScope = scope,
    )
  }

  // The dialog is composed outside the Box and only while showError is true. The errorCode shown
  // is the one read at this composition.
  if (showErrorState.value.showError) {
    errorDialogForCode(
      closeErrorDialog = { closeErrorDialog(uiEventHandler, showErrorState) },
      modifier = modifier.testTag("test_tag_in_game_error_dialog"),
      errorCode = showErrorState.value.errorCode,
    )
  }
}

/**
 * Forwards the close action stored in the error state, wrapped as a CloseErrorDialog event, to the
 * shared UI handler.
 */
private fun closeErrorDialog(
  uiEventHandler: UiEventHandler,
  showError: State<ShowErrorState>,
) {
  uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.value.uiEventOnClose))
}
