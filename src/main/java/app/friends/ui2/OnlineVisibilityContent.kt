/*
 * Lays out the online visibility settings inside a constraints-aware box: a column with the app
 * bar and, once a setting is loaded, the option list, plus a pull-refresh indicator and an offline
 * hint. One overlay is then picked in priority order: loading, then error, then empty state.
 * Picking an option sends events only when it differs from the current setting. Both handlers and
 * the app view are passed down so that a selection reaches the UI and CL handlers together.
 */
package app.friends.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.OfflineHintFullScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import app.friends.ui.errorDialogForCode
import app.social2.ShowErrorState
import app.social.ui2.VisibilityWithView
import app.social.ui2.VisibilitySetting
import app.ui.topbar.titleAppBar
import app.compose.support.ItemPlaceholder
import hawkins.text.HawkinsText
import app.tokens.TypographyToken

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BoxWithConstraintsScope.OnlineVisibilityContent(
  uiState: ShowErrorState,
  refreshing: Boolean,
  pullRefreshState: PullRefreshState,
  isOffline: Boolean,
  isLoading: Boolean,
  showEmptyState: Boolean,
  selectedSetting: OnlineVisibilitySetting?,
  appView: AppView,
  eventHandler: UiEventHandler,
  clEventHandler: ClEventHandler,
) {
  // The width result caps the option column's width. The height result is what the offline hint
  // gets as isNarrow.
  val isOverWidthThreshold = overWidthThreshold()
  val isOverHeightThreshold = overHeightThreshold()

  Column(
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    titleAppBar(
      uiEventHandler = eventHandler,
      title = "Online Visibility",
    )

    // While loading, or when there is no setting yet, the column holds only the app bar.
    if (!isLoading && selectedSetting != null) {
      OnlineVisibilityOptions(
        isOverWidthThreshold = isOverWidthThreshold,
        eventHandler = eventHandler,
        clEventHandler = clEventHandler,
        appView = appView,
        selectedSetting = selectedSetting,
      )
    }
  }

  // align comes from the BoxWithConstraintsScope receiver, so the indicator sits top-centre below
  // the status bar.
  PullRefreshIndicator(
    refreshing = refreshing,
    state = pullRefreshState,
    modifier = Modifier
      .align(Alignment.TopCenter)
      .statusBarsPadding(),
  )

  // Hidden during loading. For example, isOffline true with isLoading true gives false, and the
  // loading branch below covers the screen instead.
  AnimatedOfflineHint(
    visible = isOffline && isLoading.not(),
    isNarrow = isOverHeightThreshold,
  )

  // The first true branch wins. With isLoading and showError both true, only the full-screen box
  // is shown and no error dialog appears.
  when {
    isLoading -> {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        OfflineHintFullScreen()
      }
    }
    // This dialog gets no errorCode or test-tag modifier, unlike the one on the game screen.
    uiState.showError -> {
      errorDialogForCode(
        closeErrorDialog = {
          closeErrorDialog(
            eventHandler,
            uiState,
          )
        },
      )
    }
    // The preview appears only when the screen is neither loading nor showing an error.
    showEmptyState -> {
      OnlineVisibilityPreview()
    }
    else -> {}
  }
}

@Composable
private fun OnlineVisibilityOptions(
  isOverWidthThreshold: Boolean,
  eventHandler: UiEventHandler,
  clEventHandler: ClEventHandler,
  appView: AppView,
  selectedSetting: OnlineVisibilitySetting,
) {
  // Wide layouts cap the content width before scrolling
  Column(
    modifier = Modifier
      .then(if (isOverWidthThreshold) Modifier.widthIn(max = width_narrowed_content) else Modifier)
      .verticalScroll(
        state = rememberScrollState(),
      ),
  ) {
    HawkinsText(
      text = "Choose who can see what game you\u2019re playing, when you're playing it.",
      modifier = Modifier.padding(horizontal = 12.dp),
      align = TextAlign.Center,
      typography = TypographyToken.BodyStandard,
      color = Token.Color.ForegroundSubtle,
    )
    ItemPlaceholder(
      size = 12.dp,
      modifier = Modifier,
    )
    // Each tap passes the setting selected at this composition, so the comparison in
    // onVisibilitySelected checks against the value on screen.
    VisibilityOptionList(
      selectionCardsData = visibilityOptions.toList(),
      selectedKey = selectedSetting,
      onSelectKey = {
        onVisibilitySelected(
          selectedSetting,
          eventHandler,
          clEventHandler,
          appView,
          it,
        )
      },
    )
  }
}

/**
 * Tapping the option already selected does nothing. For example, with A selected, tapping A sends
 * nothing. Tapping B sends VisibilitySetting(B) to the UI handler first and then
 * VisibilityWithView(B, appView) to the CL handler.
 */
private fun onVisibilitySelected(
  setting: OnlineVisibilitySetting,
  uiEventHandler: UiEventHandler,
  clEventHandler: ClEventHandler,
  appView: AppView,
  onSelectKey: OnlineVisibilitySetting,
) {
  if (onSelectKey != setting) {
    uiEventHandler.onUiEvent(VisibilitySetting(onSelectKey))
    clEventHandler.onClEvent(
      VisibilityWithView(
        setting = onSelectKey,
        appView = appView,
      ),
    )
  }
}

/**
 * Takes a plain ShowErrorState, so uiEventOnClose comes from the state this content was composed
 * with.
 */
private fun closeErrorDialog(
  uiEventHandler: UiEventHandler,
  showError: ShowErrorState,
) {
  uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.uiEventOnClose))
}
