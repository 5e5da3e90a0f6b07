/*
 * Draws a small availability marker for a friend: a filled green circle when available, a 2dp
 * dim-highlight ring when away, and nothing when the status is NA. The caller's modifier goes to
 * whichever shape is drawn.
 */
package app.friends.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tokens.ColorTokens
import app.social.model.AvailabilityStatus
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.common.compose.Ring

@Composable
fun FriendStatusDot(
    modifier: Modifier = Modifier,
    friendStatus: AvailabilityStatus
) {
    when (friendStatus) {
        AvailabilityStatus.Available ->
            Circle(color = ColorTokens.resolve(Token.Color.Green400), modifier = modifier)
        AvailabilityStatus.Away ->
            Ring(
                color = ColorTokens.resolve(Token.Color.BorderHighlightDim),
                width = 2.dp,
                modifier = modifier
            )
        // NA emits no composable, so the caller's modifier and any size it sets have no effect.
        AvailabilityStatus.NA -> {}
    }
}
