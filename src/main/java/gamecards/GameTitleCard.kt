/*
 * Holds the corner shapes shared by the card composables and the clickable title card, plus the
 * gameCardBox wrapper for the skeleton. GameTitleCardContent clips and sizes an outer
 * ConstraintLayout the same way the skeleton does. Inside it, a square bordered box showing the
 * title is pinned to the top-start. A shimmering dock below that box holds blank caption lines.
 * gameCardBox hands a GameCardContent instance to BoxWithConstraints as its content.
 */
package gamecards

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.shimmerBrush
import hawkins.text.HawkinsText
import app.tokens.ColorTokens
import app.tokens.TypographyToken

/**
 * Used for the square image slots in both the title card and the skeleton.
 */
val largeCornerShape = RoundedCornerShape(16.dp)

/**
 * Has 16dp top corners to match the image slot and 6dp bottom corners to match the dock, so the
 * outer clip follows both inner boxes.
 */
val topCornerShape = RoundedCornerShape(16.dp, 16.dp, 6.dp, 6.dp)
val smallCornerShape = RoundedCornerShape(6.dp)

@Composable
fun GameTitleCardContent(gameTitle: String,
                           subTitle1: String?,
                           subTitle2: String?,
                           subTitle3: String?,
                            onClick: () -> Unit,
                           modifier: Modifier = Modifier
) {
    // clickable comes after clip and width, so the touch area and its indication follow the
    // clipped card of width cardWidth().
    val clickModifier = modifier
            .clip(topCornerShape)
            .width(cardWidth())
            .clickable { onClick() }

    // createRefs yields the two references used below. The dock's position depends on the image
    // box, so both must be constrained within this same layout.
    ConstraintLayout(
            modifier = clickModifier,
            content = {
                val (gameImage, controlDock) = createRefs()

                Box(
                        modifier = Modifier
                                .aspectRatio(1f)
                                .clip(largeCornerShape)
                                .border(
                                        width = 1.dp,
                                        color = ColorTokens.resolve(Token.Color.BorderDim),
                                        shape = largeCornerShape
                                )
                                .fillMaxWidth()
                                .constrainAs(gameImage) {
                                    // The image box anchors the layout at the parent's top-start,
                                    // and every other child is placed relative to it.
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                }
                ) {
                    // The title is drawn inside the empty bordered square, with 10dp padding from
                    // its edges.
                    HawkinsText(
                            text = gameTitle,
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(10.dp),
                            typography = TypographyToken.MetaDefault
                    )
                }

                Box(
                        modifier = Modifier
                                .padding(0.dp, 5.dp, 0.dp, 0.dp)
                                .clip(smallCornerShape)
                                .border(
                                        width = 1.dp,
                                        color = ColorTokens.resolve(Token.Color.BorderDim),
                                        shape = smallCornerShape
                                )
                                .fillMaxWidth()
                                .constrainAs(controlDock) {
                                    // Linking the top to gameImage.bottom stacks the dock under
                                    // the square, and the 5dp top padding leaves a gap between the
                                    // two. Without this link, both boxes would sit at the parent's
                                    // top.
                                    top.linkTo(gameImage.bottom)
                                    start.linkTo(parent.start)
                                }
                                .shimmerBrush()
                ) {
                    // Unlike the skeleton's caption, no maxLines is given here. The dock's height
                    // therefore follows every line the blank string produces.
                    HawkinsText("\n\n",
                            Modifier.fillMaxWidth(),
                            typography = TypographyToken.CaptionHeavy);
                }
            })

} // end GameTitleCardContent


/**
 * The caller's modifier goes to GameCardContent, not to BoxWithConstraints, so it applies to the
 * inner column.
 */
@Composable
fun gameCardBox(modifier: Modifier = Modifier) {
    BoxWithConstraints(
            content = GameCardContent(modifier)
    )
}
