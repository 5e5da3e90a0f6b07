/*
 * Shows an empty-state card that invites the user to add friends. The card stacks an illustration,
 * a heading, a subtitle and a primary button in a centered column. It holds no state, and its only
 * action is passing button clicks to the caller's onAddFriendsClicked lambda.
 */
package app.friends.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token

import app.tokens.TypographyToken

import hawkins.text.HawkinsText

import app.button.ButtonVariant
import app.button.ButtonNoIcons

@Composable
fun AddFriendsContent(
    onAddFriendsClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so anything it adds covers the full width
    // before the 12dp padding. The clip comes after the padding, so the 8dp rounded corners cut
    // the padded inner area.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(12.dp)
                .clip(RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null contentDescription makes accessibility services treat the illustration as
        // decorative.
        Image(
            painter = painterResource(id = com.netflix.nfgsdk.R.drawable.empty_state_avatars),
            contentDescription = null,
        )

        // heading() semantics let screen readers jump to this title as a heading.
        HawkinsText(
            text = "Games are more fun with friends",
            modifier = Modifier.semantics { heading() },
            color = Token.Color.Foreground,
            typography = TypographyToken.SubheaderStandardHeavy,
            align = TextAlign.Center,
        )

        HawkinsText(
            text = "Adding a friend lets you connect with them across all Netflix games.",
            color = Token.Color.ForegroundSubtle,
            typography = TypographyToken.BodyStandard,
            align = TextAlign.Center,
        )

        // Clicks go straight to onAddFriendsClicked, and this composable does no work of its own.
        ButtonNoIcons(
            variant = ButtonVariant.Primary,
            text = "Add Friends",
            onClick = onAddFriendsClicked,
        )
    }
}
