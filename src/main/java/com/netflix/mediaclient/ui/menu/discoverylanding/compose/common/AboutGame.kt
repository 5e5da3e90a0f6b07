/*
 * Shows a game's SDK version, app version, build version and ESN in a centered column. The
 * LiveData overload observes the data and passes each value to the nullable overload, which draws
 * nothing while the value is null. A remembered flag picks between two layouts: a compact,
 * long-pressable two-row column and a selectable four-row column. A long press calls copyGameInfo,
 * which flips that flag and puts all four lines on the clipboard. The test tags come from
 * file-level strings; three of them are lateinit fields that initStrings fills when the file's
 * properties are initialized.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import android.content.ClipData
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.util.ModifierExtensions
import com.netflix.nfgsdk.R
import hawkins.text.HawkinsText
import app.tokens.TypographyToken

/**
 * These fields are lateinit and are set only by initStrings. Every function in this file first
 * triggers initialization of the file's properties, including stringsInitialized, so the fields
 * are assigned before any composable reads them.
 */
private lateinit var clipLabel: String
private lateinit var sdkVersionTag: String
private lateinit var appVersionTag: String
// Runs initStrings when the file class is loaded.
private val stringsInitialized = initStrings(false)

/**
 * These tags are used only by the selectable layout: one for its column and two for its
 * build-version and ESN rows.
 */
private val infoColumnTag: String = BottomSheetDialogWrapper.decode("")
private val buildVersionTag: String = BottomSheetDialogWrapper.decode("")
private val esnTag: String = BottomSheetDialogWrapper.decode("")

/**
 * Sample values for the two previews. The long variants test how lengthy text fits in each layout.
 */
private val previewVersion: String = BottomSheetDialogWrapper.decode("")
private val previewBuildVersion: String = BottomSheetDialogWrapper.decode("")
private val previewEsn: String = BottomSheetDialogWrapper.decode("")
private val longPreviewVersion: String = BottomSheetDialogWrapper.decode("")
private val longPreviewEsn: String = BottomSheetDialogWrapper.decode("")

@Composable
fun AboutGame(data: LiveData<MenuAboutGame>, modifier: Modifier = Modifier) {
  // observeAsState starts as null until the LiveData emits, so the first composition draws
  // nothing. Each later emission recomposes with the new value.
  AboutGame(data.observeAsState().value, modifier)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AboutGame(data: MenuAboutGame?, modifier: Modifier = Modifier) {
  // False means the compact layout and true means the selectable one. remember keeps the flag
  // across recompositions, but it resets when this composable leaves the composition. Only
  // copyGameInfo changes it.
  val mutableState: MutableState<Boolean> = remember { mutableStateOf(false) }
  val context: Context = LocalContext.current
  val clipboard: ClipboardManager = LocalClipboardManager.current
  // With null data nothing is emitted, so the caller's modifier (for example its background) is
  // not drawn either.
  if (data != null) {
    if (mutableState.value) {
      // The caller's modifier goes on the SelectionContainer, so it wraps the whole selectable
      // column.
      SelectionContainer(modifier) {
        Column(
          modifier = ModifierExtensions.applyTestTag(Modifier.fillMaxWidth().padding(vertical = 8.dp), infoColumnTag),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // These rows set no maxLines, so long values wrap. They use the same format strings as
          // copyGameInfo, so the visible text matches what was copied.
          HawkinsText(
            context.getString(R.string.label_help_sdk_version, data.sdkVersion),
            ModifierExtensions.applyTestTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), sdkVersionTag),
            Token.Color.ForegroundSubtle,
            typography = TypographyToken.Legal,
          )
          HawkinsText(
            context.getString(R.string.label_help_game_app_version, data.gameVersion),
            ModifierExtensions.applyTestTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), appVersionTag),
            Token.Color.ForegroundSubtle,
            typography = TypographyToken.Legal,
          )
          HawkinsText(
            context.getString(R.string.label_help_game_build_version, data.gameBuildVersion),
            ModifierExtensions.applyTestTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), buildVersionTag),
            Token.Color.ForegroundSubtle,
            typography = TypographyToken.Legal,
          )
          HawkinsText(
            context.getString(R.string.label_help_esn, data.esn),
            ModifierExtensions.applyTestTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), esnTag),
            Token.Color.ForegroundSubtle,
            typography = TypographyToken.Legal,
          )
        }
      }
    } else {
      // A long press copies the details and switches to the selectable layout.
      Column(
        modifier = modifier
          .combinedClickable(
            onLongClick = { copyGameInfo(context, data, clipboard, mutableState) },
            onClick = {},
          )
          .fillMaxWidth()
          .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The compact layout shows only the SDK and app versions, one line each. The build version
        // and ESN appear only after a long press switches layouts.
        HawkinsText(
          context.getString(R.string.label_help_sdk_version, data.sdkVersion),
          ModifierExtensions.applyTestTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), sdkVersionTag),
          Token.Color.ForegroundSubtle,
          typography = TypographyToken.Legal,
          maxLines = 1,
        )
        // The 4dp gap appears only in the compact layout. The selectable column stacks its rows
        // with no spacer.
        Spacer(Modifier.size(4.dp))
        HawkinsText(
          context.getString(R.string.label_help_game_app_version, data.gameVersion),
          ModifierExtensions.applyTestTag(Modifier.wrapContentWidth(Alignment.CenterHorizontally), appVersionTag),
          Token.Color.ForegroundSubtle,
          typography = TypographyToken.Legal,
          maxLines = 1,
        )
      }
    }
  }
}

@Preview
@Composable
fun AboutGameLongPreview() {
  // The cyan box and black background make the component's bounds visible in the preview.
  Box(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
    AboutGame(
      liveData<MenuAboutGame> {
        emit(MenuAboutGame(previewVersion, longPreviewVersion, longPreviewVersion, longPreviewEsn))
      },
      Modifier.background(Color.Black),
    )
  }
}

@Preview
@Composable
fun AboutGamePreview() {
  Box(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
    AboutGame(
      liveData<MenuAboutGame> {
        emit(MenuAboutGame(previewVersion, previewVersion, previewBuildVersion, previewEsn))
      },
      Modifier.background(Color.Black),
    )
  }
}

/**
 * The flag is inverted, not set to true. A long press from the compact layout (false) therefore
 * switches to the selectable layout (true) and copies the text during the same gesture. The copied
 * text is the four formatted lines joined by "\n", with no trailing newline.
 */
fun copyGameInfo(context: Context, game: MenuAboutGame, manager: ClipboardManager, mutableState: MutableState<Boolean>) {
  mutableState.value = !mutableState.value
  val str2 = context.getString(R.string.label_help_sdk_version, game.sdkVersion) + "\n" +
    context.getString(R.string.label_help_game_app_version, game.gameVersion) + "\n" +
    context.getString(R.string.label_help_game_build_version, game.gameBuildVersion) + "\n" +
    context.getString(R.string.label_help_esn, game.esn)
  // setText replaces whatever the clipboard held before.
  manager.setText(AnnotatedString(str2))
}

@Composable
fun copyToClipboard(text: String) {
  val manager = LocalClipboardManager.current
  // Uses clipLabel, so it depends on initStrings having already run.
  ClipData.newPlainText(clipLabel, text)
}

/**
 * Assigns the three lateinit fields. With reinit set to true, the nested call assigns them once
 * and the lines below assign them again, so the fields end up the same either way.
 */
private fun initStrings(reinit: Boolean) {
  if (reinit) {
    initStrings(false)
  }
  clipLabel = BottomSheetDialogWrapper.decode("")
  sdkVersionTag = BottomSheetDialogWrapper.decode("")
  appVersionTag = BottomSheetDialogWrapper.decode("")
}
