/*
 * Shows an offline notice in two layouts. The notice has a wifi-off icon, a bold title and a
 * subtler sync caption, with both texts taken from string resources. The landscape layout puts
 * everything in one centered row, while the portrait layout stacks two centered rows in a column.
 * Each element carries a test tag from the top-level tag variables, which are assigned once when
 * this file's class initializes. Two previews draw each layout on a black strip over a cyan
 * backdrop.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R

import icon.DefaultIconSize
import icon.Icon
import hawkins.text.HawkinsText
import app.tokens.TypographyToken

/**
 * The caller's modifier comes first, so the padding and full width are added after whatever the
 * caller sets.
 */
@Composable
fun OfflineNoticeLandscape(modifier: Modifier = Modifier) {
  Row(
    modifier = modifier
      .padding(horizontal = 16.dp, vertical = 4.dp)
      .fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center
  ) {
    // Each child aligns to Top, which overrides the row's centered vertical alignment, so if a
    // caption wraps the icon and texts stay level at their top edges.
    Icon(
      icon = HawkinsIcon.SignalWifiOff,
      contentDescription = "",
      size = DefaultIconSize,
      tint = Token.Color.Foreground,
      modifier = Modifier
        .align(Alignment.Top)
        .testTag(iconTag)
    )
    Spacer(modifier = Modifier.width(4.dp))
    HawkinsText(
      text = stringResource(R.string.g2g_discovery_youre_offline),
      color = Token.Color.Foreground,
      typography = TypographyToken.CaptionHeavy,
      modifier = Modifier
        .align(Alignment.Top)
        .testTag(offlineTitleTag)
    )
    // The 8dp gap is twice the 4dp gap between the icon and title, which groups the icon with the
    // title apart from the sync caption.
    Spacer(modifier = Modifier.width(8.dp))
    HawkinsText(
      text = stringResource(R.string.g2g_discovery_will_sync),
      color = Token.Color.ForegroundSubtle,
      typography = TypographyToken.Caption,
      modifier = Modifier
        .align(Alignment.Top)
        .testTag(syncTextTag)
    )
  }
}


/**
 * The black background passed to the notice shows its real bounds against the cyan box that fills
 * the preview.
 */
@Preview
@Composable
fun OfflineNoticeLandscapePreview() {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(Color.Cyan)
  ) {
    OfflineNoticeLandscape(
      modifier = Modifier
        .background(Color.Black)
    )
  }
}

@Composable
fun OfflineNoticePortrait(modifier: Modifier = Modifier) {
  // The 32dp vertical padding gives the stacked portrait notice more room than the landscape row's
  // 4dp.
  Column(
    modifier = modifier
      .padding(horizontal = 16.dp, vertical = 32.dp),
    verticalArrangement = Arrangement.Top
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Center
    ) {
      Icon(
        icon = HawkinsIcon.SignalWifiOff,
        contentDescription = "",
        size = DefaultIconSize,
        tint = Token.Color.Foreground,
        modifier = Modifier.testTag(iconTag)
      )
      Spacer(modifier = Modifier.width(4.dp))
      HawkinsText(
        text = stringResource(R.string.g2g_discovery_youre_offline),
        color = Token.Color.Foreground,
        typography = TypographyToken.CaptionHeavy,
        modifier = Modifier.testTag(offlineTitleTag)
      )
    }
    // In a column, size(4.dp) acts as a 4dp vertical gap between the title row and the caption
    // row.
    Spacer(modifier = Modifier.size(4.dp))
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Center
    ) {
      // The row centers the text box, and TextAlign.Center also centers each wrapped line inside
      // it.
      HawkinsText(
        text = stringResource(R.string.g2g_discovery_will_sync),
        color = Token.Color.ForegroundSubtle,
        typography = TypographyToken.Caption,
        align = TextAlign.Center,
        modifier = Modifier.testTag(syncTextTag)
      )
    }
  }
}

@Preview
@Composable
fun OfflineNoticePortraitPreview() {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(Color.Cyan)
  ) {
    OfflineNoticePortrait(
      modifier = Modifier
        .background(Color.Black)
    )
  }
}

/**
 * Reading any of these tags loads this file's class, whose initializer assigns all three through
 * stringsInitialized before the read returns.
 */
lateinit var iconTag: String
lateinit var offlineTitleTag: String
lateinit var syncTextTag: String

/**
 * This holds only Unit and exists so that initStrings runs during class initialization.
 */
private val stringsInitialized = initStrings(false)

// Resolves the test tags used by the notice layouts.
private fun initStrings(loop: Boolean) {
  // When loop is true, the body runs twice, because the nested call passes false and so stops
  // after one level; each pass assigns the same three tags.
  if (loop) initStrings(false)
  syncTextTag = BottomSheetDialogWrapper.jzr("")
  offlineTitleTag = BottomSheetDialogWrapper.jzr("")
  iconTag = BottomSheetDialogWrapper.jzr("")
}
