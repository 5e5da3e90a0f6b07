/*
 * Supplies the header slot for the blocked-players list. It shows one centred, full-width
 * explanatory line in the subtle foreground colour with 10 dp of vertical padding, followed by a
 * 12 dp ItemPlaceholder.
 */
package app.friends.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.support.ItemPlaceholder
import app.tokens.TypographyToken
import com.netflix.hawkins.consumer.tokens.Token
import hawkins.text.HawkinsText

/**
 * Typed as a BoxWithConstraintsScope extension so that it fits the headerContent slot that
 * BlockedPlayersContent passes on.
 */
internal val BlockingInfoContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    HawkinsText(
        "Blocking a player will prevent them from sending you friend requests.",
        Modifier.fillMaxWidth()
            .padding(vertical = 10.dp),
        Token.Color.ForegroundSubtle,
        typography = TypographyToken.BodyStandard,
        align = TextAlign.Center,
    )
    ItemPlaceholder(12.dp, Modifier)
}
