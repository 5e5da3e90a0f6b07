/*
 * Draws a 3:4 image card and its shimmering placeholder. Both take their width from cardWidth()
 * and use the same aspect ratio and 6dp corners, so swapping one for the other keeps the layout
 * size.
 */
package gamecards

import app.tokens.ColorTokens
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.common.compose.shimmerBrush

@Composable
fun ImageCardPlaceholder (modifier: Modifier = Modifier)
{
    var cardWidth = cardWidth();

    // aspectRatio(.75f) sets height to width divided by 0.75. For example, a 90dp width gives a
    // 120dp height.
    var ClipModifier = modifier.width(cardWidth)
            .aspectRatio(.75f)
            .clip(RoundedCornerShape(6.dp))
            .border(
                    width = 1.dp,
                    color = ColorTokens.resolve(Token.Color.BorderDim),
                    shape = RoundedCornerShape(6.dp)
            ).shimmerBrush()

    Box(ClipModifier)
}


@Composable
fun LabeledImageCardContent(
        label: String,
        iconUrl: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
) {
    var cardWidth = cardWidth();

    var ClipModifier = modifier.width(cardWidth)
            .aspectRatio(.75f)
            .clip(RoundedCornerShape(6.dp))

    // ContentScale.Crop fills the 3:4 frame without distortion. The label serves as the
    // accessibility description, and the click area follows the clipped shape.
    AsyncImage (url = iconUrl,
            contentDescription = label,
            modifier = ClipModifier.clickable { onClick() },
            contentScale = ContentScale.Crop)
}
