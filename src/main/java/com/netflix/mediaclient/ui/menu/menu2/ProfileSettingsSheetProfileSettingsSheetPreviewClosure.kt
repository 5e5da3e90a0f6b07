/*
 * Renders the profile settings sheet Content for a preview inside a full-size Box. It uses
 * placeholder inputs: an event handler that ignores events, a dismiss callback that does nothing,
 * and texts taken from companion fields that are assigned when the class loads. The sheet state
 * comes from a lateinit field on the instance, so the caller must assign it before the composable
 * runs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import com.netflix.mediaclient.ui.menu.MenuAboutGame

internal class ProfileSettingsSheetProfileSettingsSheetPreviewClosure : @Composable (Theme) -> Unit {

  /**
   * Must be assigned before invoke is called, or reading it throws.
   */
  internal lateinit var sheetState: SheetState

  @Composable
  override fun invoke(theme: Theme) {
    Box(Modifier.fillMaxSize()) {
      Content(
          uiEventHandler = EmptyUiEventHandler(),
          gameHandleButtonText = previewLabel,
          aboutGame = MenuAboutGame(previewTitle, previewSubtitle, previewSubtitle),
          sheetState = sheetState,
          onDismiss = remember { {} },
      )
    }
  }

  companion object {
    internal lateinit var previewLabel: String

    internal lateinit var previewTitle: String

    internal lateinit var previewSubtitle: String

    // Decodes the preview texts; runs once when the class is loaded.
    @JvmStatic
    fun initStrings(reinitializing: Boolean) {
      if (reinitializing) { initStrings(false) }
      previewSubtitle = decodeString("")
      previewLabel = decodeString("")
      previewTitle = decodeString("")
    }

    init { initStrings(false) }
  }
}
