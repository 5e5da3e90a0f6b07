/*
 * Draws the placeholder shown while game detail data loads: a full-size column filled with the
 * themed surface color and no content. The preview puts it inside a cyan box so its area is
 * visible.
 */
package com.netflix.mediaclient.ui.gdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.Token
import app.tokens.ColorTokens

@Composable
fun GameDetailLoadingPage(modifier: Modifier = Modifier) {
    // An empty page in the surface color while the data loads.
    Column(
        modifier = modifier.fillMaxSize().background(ColorTokens.resolve(Token.Color.Surface))
    ) {
    }
}

@Composable
fun GameDetailLoadingPagePreview() {
    Box(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        GameDetailLoadingPage(Modifier.background(Color.Black))
    }
}
