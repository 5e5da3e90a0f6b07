/*
 * Builds the screens' top bars: a plain title bar with a back button and an optional back-to-game
 * action, and bars wrapped in a surface whose black scrim fades in and out. pagerAppBar and
 * tabsAppBar both go through animatedScrimSurfaceBase, which animates the scrim alpha and hands
 * the height callback and the bar content to MeasuredBoxContent. pagerAppBar's content is
 * PagerScreenContent stacked in a Column, and tabsAppBar's content is TopAppBarContent.
 * animatedScrimSurface draws the same scrim, but its content lambda must be non-null.
 */
package app.ui.topbar

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import hawkins.text.HawkinsText

/**
 * Shows the title and back button; the back-to-game action is added only while isGameRunning is
 * true, and a null title leaves the title slot empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun titleAppBar(
  title: String?,
  uiEventHandler: UiEventHandler,
  modifier: Modifier = Modifier,
  isGameRunning: Boolean = false,
) {
  CenterAlignedTopAppBar(
    title = {
      if (title != null) {
        HawkinsText(title)
      }
    },
    modifier = modifier,
    navigationIcon = { NavigationIconContent(uiEventHandler) },
    actions = {
      if (isGameRunning) {
        BackToGameSlot(true, uiEventHandler)
      }
    },
    colors = TopAppBarDefaults.topAppBarColors(
      containerColor = Color.Transparent,
    ),
  )
}

@Composable
fun animatedScrimSurface(
  scrimVisible: Boolean,
  modifier: Modifier = Modifier,
  appBarHeight: ((Int) -> Unit)?,
  appBar: @Composable () -> Unit,
) {
  // Animates linearly over 300 ms between 0 and 0.8, so toggling scrimVisible on from hidden gives
  // an alpha of about 0.4 after 150 ms.
  val backgroundAlpha by animateFloatAsState(
    targetValue = if (scrimVisible) 0.8f else 0.0f,
    animationSpec = tween(durationMillis = 300, easing = LinearEasing),
  )
  // The alpha is read inside drawBehind, so each animation frame redraws the scrim. The Surface
  // itself stays transparent, so only that black rectangle darkens what lies behind the bar.
  Surface(
    // Black scrim behind the app bar, its alpha animated by scrimVisible
    modifier = modifier.drawBehind { drawRect(Color.Black.copy(alpha = backgroundAlpha)) },
    color = Color.Transparent,
  ) {
    MeasuredBoxContent(appBarHeight) {
      appBar()
    }
  }
}

@Composable
fun pagerAppBar(
  scrimVisible: Boolean,
  uiEventHandler: UiEventHandler,
  pagerState: PagerState,
  titles: List<String>,
  modifier: Modifier = Modifier,
  title: String? = null,
  appBarHeight: (Int) -> Unit,
) {
  animatedScrimSurfaceBase(
    scrimVisible,
    modifier,
    appBarHeight,
  ) {
    // The Column stacks the bar, the optional title and the tabs vertically instead of letting
    // PagerScreenContent's siblings overlap.
    Column {
      PagerScreenContent(title, pagerState, titles, uiEventHandler)
    }
  }
}

@Composable
fun tabsAppBar(
  scrimVisible: Boolean,
  uiEventHandler: UiEventHandler,
  modifier: Modifier = Modifier,
  title: String? = null,
  appBarHeight: ((Int) -> Unit)? = null,
) {
  animatedScrimSurfaceBase(
    scrimVisible,
    modifier,
    appBarHeight,
  ) {
    // Here the same height callback is passed both to MeasuredBoxContent and to TopAppBarContent.
    TopAppBarContent(appBarHeight, title, uiEventHandler)
  }
}

/**
 * Draws the same scrim as animatedScrimSurface, but the content lambda may be null, in which case
 * nothing is invoked inside MeasuredBoxContent.
 */
@Composable
fun animatedScrimSurfaceBase(
  scrimVisible: Boolean,
  modifier: Modifier = Modifier,
  appBarHeight: ((Int) -> Unit)?,
  appBar: (@Composable () -> Unit)?,
) {
  val backgroundAlpha by animateFloatAsState(
    targetValue = if (scrimVisible) 0.8f else 0.0f,
    animationSpec = tween(durationMillis = 300, easing = LinearEasing),
  )
  Surface(
    // Black scrim behind the app bar, its alpha animated by scrimVisible
    modifier = modifier.drawBehind { drawRect(Color.Black.copy(alpha = backgroundAlpha)) },
    color = Color.Transparent,
  ) {
    MeasuredBoxContent(appBarHeight) {
      appBar?.invoke()
    }
  }
}
