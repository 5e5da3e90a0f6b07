/*
 * Draws the pager screen's header: a transparent centered top bar with a logo and a back button,
 * an optional header-styled title, and tabs driven by the given PagerState. The back button turns
 * a tap into a NavigationBack event on the shared UiEventHandler.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.tokens.TypographyToken
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import hawkins.text.HawkinsText
import pager.PagerTabs

/**
 * Emits its three parts as siblings with no layout of its own, so the caller arranges them;
 * pagerAppBar stacks them in a Column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PagerScreenContent(
  title: String?,
  pagerState: PagerState,
  titles: List<String>,
  eventHandler: UiEventHandler,
) {
  // The container is transparent so whatever sits behind it, such as the scrim drawn by
  // animatedScrimSurfaceBase, shows through.
  CenterAlignedTopAppBar(
    title = FriendsComposables.logoImage,
    navigationIcon = { NavigationIconContent(eventHandler) },
    colors = TopAppBarDefaults.topAppBarColors(
      containerColor = Color.Transparent,
    ),
  )
  // A null title skips the text, leaving only the bar and the tabs.
  if (title != null) {
    HawkinsText(
      title,
      typography = TypographyToken.HeaderStandard,
    )
  }
  PagerTabs(
    pagerState,
    titles,
    Modifier.fillMaxWidth().padding(12.dp, 12.dp),
  )
}

@Composable
internal fun NavigationIconContent(
  navigateBack: UiEventHandler,
) {
  IconButton(
    onClick = { navigateBack.onUiEvent(BaseUiEvent.NavigationBack) },
    content = FriendsComposables.backArrowIconB,
  )
}
