/*
 * Picks which body to render inside the about-game profile settings sheet, based on the height
 * constraints of the surrounding BoxWithConstraints. Its six constructor values are passed
 * unchanged to whichever layout is chosen, renamed only to match the parameter names of the
 * callee. It holds no state of its own, so the choice is made again on each recomposition from the
 * current constraints.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import kotlinx.coroutines.CoroutineScope

internal class ProfileSettingsSheetContentClosure(
  private val sheetState: SheetState,
  private val scope: CoroutineScope,
  private val onDismiss: () -> Unit,
  private val eventHandler: UiEventHandler,
  private val title: String,
  private val game: MenuAboutGame,
) : @Composable (BoxWithConstraintsScope) -> Unit {

  @Composable
  override fun invoke(boxScope: BoxWithConstraintsScope) {
    // Tall containers get the scrollable layout, shorter ones the plain column.
    if (boxScope.overHeightThreshold()) {
      // title becomes gameHandleButtonText and game becomes aboutGame; the other branch receives
      // exactly the same values, so the sheet state and scope are shared whichever layout is
      // shown.
      ScrollingSheetContent(
          sheetState = sheetState,
          coroutineScope = scope,
          onDismiss = onDismiss,
          uiEventHandler = eventHandler,
          gameHandleButtonText = title,
          aboutGame = game,
      )
    } else {
      PinnedAboutGameSheetContent(
          sheetState = sheetState,
          coroutineScope = scope,
          onDismiss = onDismiss,
          uiEventHandler = eventHandler,
          gameHandleButtonText = title,
          aboutGame = game,
      )
    }
  }
}
