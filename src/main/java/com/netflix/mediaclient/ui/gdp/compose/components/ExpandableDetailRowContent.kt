/*
 * Returns a lambda that runs inside an AnimatedVisibilityScope and stacks each string as a subtle
 * body-text line in a column.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.Token
import hawkins.text.HawkinsText
import app.tokens.TypographyToken

internal fun expandableDetailRowContent(items: List<String>?): @Composable AnimatedVisibilityScope.() -> Unit = {
  Column {
    // A null list renders an empty Column instead of failing.
    items?.forEach { item ->
      HawkinsText(
        text = item,
        color = Token.Color.ForegroundSubtle,
        typography = TypographyToken.BodyStandard,
      )
    }
  }
}
