/*
 * Supplies the empty-list slot for the blocked-players screen: one heavy subtitle line centred in
 * its box with 12 dp of padding.
 */
package app.friends.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tokens.TypographyToken
import hawkins.text.HawkinsText

/**
 * Modifier.align can only be used here because the lambda runs with BoxWithConstraintsScope as its
 * receiver.
 */
internal val NoBlockedPlayersContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    HawkinsText(
        "You haven\u2019t blocked any players",
        Modifier.align(Alignment.Center)
            .padding(12.dp),
        typography = TypographyToken.SubtitleHeavy,
    )
}
