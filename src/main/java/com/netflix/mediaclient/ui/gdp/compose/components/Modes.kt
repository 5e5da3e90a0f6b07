/*
 * Shows mode names as one legal-size line with 8 dp spacers above and below, plus a preview of it.
 * The text comes from a formatter built on the localized modes template, which receives the joined
 * names under a key before format produces the final string.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import hawkins.text.HawkinsText
import app.format.StringFormatter
import app.tokens.TypographyToken

@Composable
fun Modes(modes: List<String>?, modifier: Modifier = Modifier) {
  // A null list emits nothing, not even the spacers. An empty list still renders the row, with an
  // empty joined value.
  if (modes != null) {
    Spacer(modifier = Modifier.size(8.dp))
    Row(
      modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp)
    ) {
      // The localized label holds a placeholder that receives the joined mode names
      val label = StringFormatter.from(stringResource(id = R.string.modes))
      // The separator is read from a string resource, so a list of A and B becomes A, then the
      // separator, then B, as one value.
      label.put(modesKey, modes.joinToString(separator = stringResource(id = R.string.gdp_multiple_values_separator)))
      HawkinsText(
        text = label.format(),
        color = Token.Color.ForegroundSubtle,
        typography = TypographyToken.Legal,
        modifier = Modifier.fillMaxWidth()
      )
    }
    Spacer(modifier = Modifier.size(8.dp))
  }
}

@Composable
@Preview
internal fun ModesPreview() {
  // The black row on the cyan column makes the row's width and padding visible in the preview.
  Column (
    modifier = Modifier
      .fillMaxSize()
      .background(Color.Cyan),
    verticalArrangement = Arrangement.Top
  ) {
    Modes(
      modes = listOf(previewModeFirst, previewModeSecond),
      modifier = Modifier.background(Color.Black)
    )
  }
}

private val modesKey = decodeString("")

private val previewModeFirst = decodeString("")

private val previewModeSecond = decodeString("")
