/*
 * Renders one FenbeNo as a row: a 48dp avatar, an 8dp gap, then a column of up to three text
 * lines. Each line composable decides on its own whether to emit anything, so the column's height
 * depends on the data. A FenbeNo with no handle, no qualifying presence and no Member evidence
 * shows only its avatar.
 */
package app.section.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.social.data.ConnectionType2
import app.social.data.MemberRole
import app.social.model.AvailabilityStatus
import app.social.model.FenbeNo
import com.netflix.hawkins.consumer.tokens.Token
import app.tokens.TypographyToken
import hawkins.text.HawkinsText
import hawkins.text.RichText
import fenbeno.HawkinsAvatar

@Composable
private fun PlayingStatus(fenbeNo: FenbeNo, modifier: Modifier = Modifier) {
    // Both conditions must hold, status Available and relationship FRIEND. Otherwise nothing is
    // drawn, even when an app title exists.
    if (
        fenbeNo.status == AvailabilityStatus.Available &&
        fenbeNo.socialRelationship == ConnectionType2.FRIEND
    ) {
        // A null or blank title emits nothing. The title is placed between ** markers in the
        // RichText string, for example "Playing **Chess**".
        fenbeNo.presenceAppTitle?.takeIf { it.isNotBlank() }?.let { appTitle ->
            HawkinsText(
                text = RichText("Playing **$appTitle**"),
                modifier = modifier,
                color = Token.Color.ForegroundSubtle,
                typography = TypographyToken.Caption,
            )
        }
    }
}

@Composable
private fun DisplayName(fenbeNo: FenbeNo) {
    // A null handle skips the name line entirely rather than leaving an empty gap.
    fenbeNo.handle?.let {
        HawkinsText(
            text = it,
            modifier = Modifier.padding(vertical = 2.dp),
            color = Token.Color.Foreground,
            typography = TypographyToken.BodyStandardHeavy,
        )
    }
}

@Composable
private fun SameAccountStatus(fenbeNo: FenbeNo, modifier: Modifier = Modifier) {
    // The line appears when any entry in socialEvidences equals MemberRole.Member, and repeated
    // entries change nothing. An empty list shows no line.
    if (
        fenbeNo.socialEvidences.any { it == MemberRole.Member }
    ) {
        HawkinsText(
            text = RichText("On the same **Netflix account**"),
            modifier = modifier,
            color = Token.Color.ForegroundSubtle,
            typography = TypographyToken.Caption,
        )
    }
}

@Composable
fun FenbeNoRow(fenbeNo: FenbeNo, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(3.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The fixed 48dp avatar and the 8dp spacer keep the text column at the same offset in
        // every row.
        HawkinsAvatar(fenbeNo = fenbeNo, modifier = Modifier.size(48.dp))
        Spacer(modifier = Modifier.size(8.dp))
        // This vertical and end padding adds to the row's own 3dp padding on all sides.
        Column(
            modifier = Modifier
                .padding(vertical = 3.dp)
                .padding(end = 3.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The call order sets the line order: name first, then playing status, then
            // same-account status.
            DisplayName(fenbeNo = fenbeNo)
            PlayingStatus(fenbeNo = fenbeNo)
            SameAccountStatus(fenbeNo = fenbeNo)
        }
    }
}
