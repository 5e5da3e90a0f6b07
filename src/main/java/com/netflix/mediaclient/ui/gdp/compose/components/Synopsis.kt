package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tokens.TypographyToken
import com.netflix.hawkins.consumer.tokens.Token
import hawkins.text.HawkinsText

/**
 * The game's synopsis, and under it the supplemental message where the game has one.
 */
@Composable
fun Synopsis(synopsis: String, supplementalMessage: String?, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
        HawkinsText(
            text = synopsis,
            color = Token.Color.TextPrimary,
            typography = TypographyToken.BodyStandard,
        )
        if (!supplementalMessage.isNullOrEmpty()) {
            Spacer(Modifier.height(8.dp))
            HawkinsText(
                text = supplementalMessage,
                color = Token.Color.ForegroundSubtle,
                typography = TypographyToken.Legal,
            )
        }
    }
}
