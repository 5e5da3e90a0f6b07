/*
 * Lays out a full-width header row: an optional chevron with an 8dp gap, then the headline title,
 * then optional trailing content after another 8dp gap. A single onClick argument decides two
 * things: whether the row is clickable and whether the chevron is drawn. A row built without a
 * handler shows only the title and any trailing content.
 */
package app.section.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.friends.ui.IconBadge
import app.tokens.TypographyToken
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import hawkins.text.HawkinsText

@Composable
fun TitleActionRowContent(
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    chevronDown: Boolean = false,
    trailingContent: @Composable (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (onClick != null) {
            IconBadge(
                if (chevronDown) HawkinsIcon.ChevronDown else HawkinsIcon.ChevronRightAutomirrored,
            )
            Spacer(Modifier.width(8.dp))
        }
        HawkinsText(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            typography = TypographyToken.BannerTextHeadline,
        )
        if (trailingContent != null) {
            Spacer(Modifier.width(8.dp))
            trailingContent()
        }
    }
}
