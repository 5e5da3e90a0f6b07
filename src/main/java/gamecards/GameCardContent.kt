/*
 * Draws the loading skeleton of a game card as a callable object. It has the same shape as a
 * BoxWithConstraints content lambda, and gameCardBox passes it in that way. A column, clipped to
 * topCornerShape and sized by cardWidth(), stacks two bordered shimmer boxes. The first is a
 * square image slot. The second is a caption strip whose height comes from blank text. The corner
 * shapes are the top-level values in GameTitleCard.kt, so the skeleton lines up with the loaded
 * title card.
 */
package gamecards

import app.tokens.ColorTokens
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.shimmerBrush
import com.netflix.mediaclient.util.withTag
import hawkins.text.HawkinsText

import app.tokens.TypographyToken

// Shimmering placeholder shown inside the game card's BoxWithConstraints.
internal class GameCardContent(private val modifier: Modifier) :
    @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(p1: BoxWithConstraintsScope) {
        // The caller's modifier comes first in the chain, so its own constraints wrap the clip and
        // the cardWidth() width.
        var cardWidth = cardWidth();
        var ClipModifier = modifier.clip(topCornerShape)
                .width(cardWidth)

        Column(ClipModifier) {
            // aspectRatio(1f) makes the slot's height equal to the column width. For example, a
            // card width of 120dp gives a 120dp square. The shimmer comes after the clip, so it is
            // drawn inside the 16dp rounded corners.
            Box(
                    modifier = Modifier
                            .aspectRatio(1f)
                            .clip(largeCornerShape)
                            .border(
                                    width = 1.dp,
                                    color = ColorTokens.resolve(Token.Color.BorderDim),
                                    shape = largeCornerShape,
                            )
                            .withTag("game_card_image")
                            .shimmerBrush()
            )

            // The padding comes before the clip and border, so the 5dp gap sits outside the
            // bordered strip rather than inside it.
            Box(
                    Modifier.padding(top = 5.dp)
                            .clip(smallCornerShape)
                            .border(
                                    width = 1.dp,
                                    color = ColorTokens.resolve(Token.Color.BorderDim),
                                    shape = smallCornerShape
                            ).shimmerBrush()
            ) {
                // The string holds only line breaks, so the strip is as tall as the CaptionHeavy
                // lines it lays out. maxLines = 2 caps this at two lines, which keeps the
                // placeholder's height fixed whatever the font metrics.
                HawkinsText("\n\n",
                        Modifier.fillMaxWidth(),
                        typography = TypographyToken.CaptionHeavy,
                        minLines = 1,
                        maxLines = 2);
            } // end Box
        } // end Column
    }
}
