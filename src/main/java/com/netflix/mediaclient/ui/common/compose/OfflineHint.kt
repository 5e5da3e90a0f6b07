/*
 * Draws a no-connection hint in three layouts that all read the same three file-level texts: a
 * narrow layout that puts the subtitle below an icon-and-title row, a single wide row, and a
 * full-screen column with an optional retry button. OfflineHint wraps the narrow or wide layout in
 * a full-width gradient box. AnimatedOfflineHint pins that box to the bottom of a parent Box and
 * fades and slides it in and out. The texts are lateinit values filled by initStrings, and the
 * preview functions render each variant.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token

import app.button.ButtonVariant
import app.button.ButtonNoIcons

import app.tokens.TypographyToken

import app.progress.ButtonGroup
import app.progress.IconButtonStyle

import hawkins.text.HawkinsText

import app.tokens.ColorTokens
import com.netflix.hawkins.consumer.icons.HawkinsIconImage
import com.netflix.hawkins.consumer.icons.IconSize
import com.unity3d.player.UnityPlayerActivity

/**
 * Kotlin runs this top-level initializer when the file's class is first loaded, which happens
 * before any function here can run, so the lateinit texts are assigned before any composable reads
 * them; the value itself is only Unit.
 */
private val stringsInitialized = initStrings(false)
private lateinit var subtitleText: String
private lateinit var titleText: String
private lateinit var retryLabel: String

@Composable
fun OfflineHint(modifier: Modifier = Modifier, isNarrow: Boolean) {
  // The vertical gradient runs from transparent at the top to black at the bottom, so the hint
  // fades into whatever sits above it.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .background(brush = Brush.verticalGradient(colors = listOf(Color.Transparent, Color.Black))),
    contentAlignment = Alignment.Center,
  ) {
    // The caller picks the layout; nothing here measures the available width.
    if (isNarrow) {
      OfflineHintNarrow()
    } else {
      OfflineHintWide()
    }
  }
}

@Composable
fun OfflineHintFullScreen(
  modifier: Modifier = Modifier,
  onRetry: (() -> Unit)? = null
) {
  // Fixed at 213dp wide, the same as the narrow layout, so long titles wrap instead of widening
  // the column.
  Column(
    modifier = modifier.width(213.dp),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  )
    {
      HawkinsIconImage(
        HawkinsIcon.SignalWifiOff,
        contentDescription = null,
        size = IconSize.Large,
        tint = ColorTokens.resolve(Token.Color.Foreground),
      )
      HawkinsText(
        text = titleText,
        typography = TypographyToken.TitleHeavy,
        color = Token.Color.Foreground,
        align = TextAlign.Center,
      )
      HawkinsText(
        text = subtitleText,
        typography = TypographyToken.Caption,
        color = Token.Color.ForegroundSubtle,
        align = TextAlign.Center,
      )
      // Without a retry action a placeholder is shown in place of the button
      if (onRetry != null) {
        // With the column's 4dp spacing on both sides of this spacer, the gap between subtitle and
        // button is 4 + 16 + 4 = 24dp.
        Spacer(Modifier.height(16.dp))
        ButtonNoIcons(
          variant = ButtonVariant.Tertiary,
          text = retryLabel,
          onClick = onRetry,
        )
      } else {
        // Padding is applied before size, so the 32dp placeholder occupies 16 + 32 + 16 = 64dp in
        // each direction.
        ButtonGroup(
          modifier = Modifier
            .padding(16.dp)
            .size(32.dp),
          style = IconButtonStyle.Standard,
          strokeWidth = 2.dp
        )
      }
    }
}

@Composable
fun OfflineHintNarrow(modifier: Modifier = Modifier) {
  // The 55dp vertical padding sets the hint's height, since the content stays at the top of the
  // column.
  Column(
    modifier = modifier
      .width(213.dp)
      .padding(vertical = 55.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Icon and title share a line, with the subtitle placed beneath them.
    Row(
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start
    ) {
      HawkinsIconImage(
        HawkinsIcon.SignalWifiOff,
        contentDescription = null,
        size = IconSize.Small,
        tint = ColorTokens.resolve(Token.Color.Foreground),
      )
      Spacer(modifier = Modifier.width(8.dp))
      HawkinsText(
        text = titleText,
        typography = TypographyToken.CaptionHeavy,
        color = Token.Color.Foreground,
        align = TextAlign.Center,
      )
    }
    // In a Column only the 2dp height matters, giving a small gap between title and subtitle.
    Spacer(modifier = Modifier.size(2.dp))
    HawkinsText(
      text = subtitleText,
      typography = TypographyToken.Caption,
      color = Token.Color.ForegroundSubtle,
      align = TextAlign.Center,
    )
  }
}

@Composable
fun OfflineHintWide(modifier: Modifier = Modifier) {
  // Icon, title and subtitle all sit on one line with 8dp between each; nothing wraps them, so a
  // narrow parent can squeeze the texts.
  Row(
    modifier = modifier.padding(vertical = 30.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
  ) {
      HawkinsIconImage(
        HawkinsIcon.SignalWifiOff,
        contentDescription = null,
        size = IconSize.Small,
        tint = ColorTokens.resolve(Token.Color.Foreground),
      )
      HawkinsText(
        text = titleText,
        typography = TypographyToken.CaptionHeavy,
        color = Token.Color.Foreground,
        align = TextAlign.Center,
      )
      HawkinsText(
        text = subtitleText,
        typography = TypographyToken.Caption,
        color = Token.Color.ForegroundSubtle,
        align = TextAlign.Center,
      )
  }
}

@Composable
fun BoxScope.AnimatedOfflineHint(visible: Boolean, modifier: Modifier = Modifier, isNarrow: Boolean) {
  // Offsets are half the hint's own height: a 100px-tall hint starts 50px below its resting place
  // and slides up while fading in, and reverses on exit.
  AnimatedVisibility(
    visible = visible,
    modifier = modifier.align(Alignment.BottomCenter),
    enter = fadeIn() + slideInVertically(initialOffsetY = { it / 2 }),
    exit = fadeOut() + slideOutVertically(targetOffsetY = { it / 2 }),
  ) {
    OfflineHint(isNarrow = isNarrow)
  }
}

@Preview
@Composable
fun OfflineHintPreview() {
  OfflineHint(isNarrow = true)
}

@Preview
@Composable
fun OfflineHintWidePreview() {
  OfflineHint(isNarrow = false)
}

@Preview
@Composable
fun OOfflineHintFullScreenPreview() {
  OfflineHintFullScreen(onRetry = {})
}

@Preview
@Composable
fun OOfflineHintFullScreenNoRetryPreview() {
  OfflineHintFullScreen()
}

// Resolves the texts shown by the hint
fun initStrings(fromInitialize: Boolean) {
  // With true, the false path runs first and the three texts are then assigned again, so they end
  // up assigned twice; with false they are assigned once.
  if (fromInitialize) {
    initStrings(false)
  }
  // Each text comes from UnityPlayerActivity.adjustValue; whatever it returns is stored as is and
  // shown by every layout above.
  subtitleText = UnityPlayerActivity.adjustValue("")
  titleText = UnityPlayerActivity.adjustValue("")
  retryLabel = UnityPlayerActivity.adjustValue("")
}
