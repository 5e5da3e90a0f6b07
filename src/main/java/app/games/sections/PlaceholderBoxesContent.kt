/*
 * Composes a loading skeleton for a game tile in a caller's ConstraintLayout scope. It draws a
 * square, rounded, placeholder-coloured box, then two one-line bars, each chained below the item
 * above it. The bars are text elements with a fixed CaptionHeavy height, painted in the same
 * placeholder colour and clipped to the small shape.
 */
package app.games.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.ShapeDefaults as GameCardShapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.tokens.TypographyToken
import com.netflix.nfgsdk.R
import com.unity3d.player.UnityPlayerActivity
import hawkins.text.HawkinsText

// A game tile's placeholder: the content of its ConstraintLayout (GameTiles), which resets the scope and measures
// again itself. Its shapes are material3's ShapeDefaults (Large 16 dp, Small 8 dp), which GameCardShapes named.
class PlaceholderBoxesContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val index: Int,
) {

    @Composable
    operator fun invoke() {
        with(constraintLayoutScope) {
            // There are three refs: the image and two bars. Each bar's constraint is keyed on the
            // ref it hangs from, so it is rebuilt only when that ref changes.
            val (imageRef, firstLineRef, secondLineRef) = createRefs()
            val imageConstraint = remember { ParentAnchorLambda }
            val imageModifier = Modifier.constrainAs(imageRef, imageConstraint)
            // clip comes before background, so the colour fills only the rounded shape.
            // aspectRatio 1 makes the box as tall as its width.
            Box(
                imageModifier
                    .clip(GameCardShapes.Large)
                    .background(colorResource(R.color.lolomo_row_dark_placeholder))
                    .aspectRatio(1.0f)
            )
            val captionHeavy = TypographyToken.CaptionHeavy
            val firstLineConstraint = remember(imageRef) { BelowReferenceFillLambda(imageRef) }
            val cornerSmall = GameCardShapes.Small
            val firstLineModifier = Modifier.constrainAs(firstLineRef, firstLineConstraint)
                .clip(cornerSmall)
                .background(colorResource(R.color.lolomo_row_dark_placeholder))
            // minLines and maxLines of 1 give the bar exactly one CaptionHeavy line of height,
            // whatever text it holds.
            HawkinsText(
                text = UnityPlayerActivity.adjustValue(""),
                modifier = firstLineModifier,
                typography = captionHeavy,
                minLines = 1,
                maxLines = 1
            )
            val secondLineConstraint = remember(firstLineRef) { BelowReferenceLambda(firstLineRef) }
            val secondLineModifier = Modifier.constrainAs(secondLineRef, secondLineConstraint)
                .clip(cornerSmall)
                .background(colorResource(R.color.lolomo_row_dark_placeholder))
            HawkinsText(
                text = UnityPlayerActivity.adjustValue(""),
                modifier = secondLineModifier,
                typography = captionHeavy,
                minLines = 1,
                maxLines = 1
            )
        }
    }
}
