/*
 * Spans an item between the parent's start and end, and places it between the reference's bottom
 * and the parent's bottom.
 */
package app.games.sections

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SubtitleConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.linkTo(
            constrainScope.parent.start,
            constrainScope.parent.end,
            bias = 0.0f
        )
        // Bias 0 keeps the item 2 dp under the reference instead of centring it in the space down
        // to the parent's bottom.
        constrainScope.linkTo(
            reference.bottom,
            constrainScope.parent.bottom,
            topMargin = 2.dp,
            bias = 0.0f
        )
    }
}
