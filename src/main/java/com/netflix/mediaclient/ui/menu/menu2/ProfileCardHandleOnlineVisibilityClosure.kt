/*
 * Draws the online-status line of a profile card, choosing the look from the visibility setting
 * given at construction. OnlyYou gets a dim filled dot under a highlight ring and a fixed label.
 * OnlyFriends gets a green dot and a summary that names the game being played when one is known.
 * Any other value, null included, draws nothing. All texts are read from companion fields that are
 * assigned while the class is initialised.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tokens.ColorTokens
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.common.compose.Ring
import hawkins.text.HawkinsText
import app.tokens.TypographyToken

internal class ProfileCardHandleOnlineVisibilityClosure(
  private val setting: OnlineVisibilitySettingWrapper?,
) {

  @Composable
  operator fun invoke(innerVisibilityScope: AnimatedVisibilityScope) {
    // OnlyYou is matched by equality and OnlyFriends by type, so inside the second branch the
    // private val smart-casts and its gamePlaying value can be read.
    if (setting == OnlineVisibilitySettingWrapper.OnlyYou) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        // Filled dot with a ring drawn over it.
        Box {
          // Both shapes are 10dp and the ring is emitted after the circle, so the 2dp ring is
          // painted on top of the dot's outer edge.
          Circle(
              ColorTokens.resolve(Token.Color.WhiteT30),
              Modifier.size(10.dp).align(Alignment.Center),
          )
          Ring(
              ColorTokens.resolve(Token.Color.BorderHighlightDim),
              2.dp,
              Modifier.size(10.dp),
          )
        }
        // A fixed 4dp gap between the indicator and the text, used the same way in both branches.
        Spacer(Modifier.width(4.dp))
        HawkinsText(
            visibilityLabel,
            color = Token.Color.ForegroundDim,
            typography = TypographyToken.BodySmall,
            maxLines = 1,
        )
      }
    } else if (setting is OnlineVisibilitySettingWrapper.OnlyFriends) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Circle(
            ColorTokens.resolve(Token.Color.Green400),
            Modifier.size(10.dp),
        )
        Spacer(Modifier.width(4.dp))

        // For example, with gamePlaying "Chess" the text is summaryPrefix followed directly by
        // "Chess", with no separator added here; with null the prefix is dropped and
        // fallbackSummary is shown instead.
        val summary = if (setting.gamePlaying == null) {
          fallbackSummary
        } else {
          "$summaryPrefix${setting.gamePlaying}"
        }
        HawkinsText(
            summary,
            color = Token.Color.ForegroundSubtle,
            typography = TypographyToken.BodySmall,
            maxLines = 1,
        )
      }
    }
  }

  companion object {
    /**
     * Reading any of these lateinit fields before they are assigned throws, so the composable
     * relies on the companion init having run first.
     */
    internal lateinit var visibilityLabel: String

    internal lateinit var fallbackSummary: String

    internal lateinit var summaryPrefix: String

    // Decodes the texts used above; runs once when the class is loaded.
    @JvmStatic
    fun initStrings(reinitializing: Boolean) {
      if (reinitializing) { initStrings(false) }
      visibilityLabel = decodeString("")
      fallbackSummary = decodeString("")
      summaryPrefix = decodeString("")
    }

    init { initStrings(false) }
  }
}
