/*
 * Places an item 5 dp below the reference and anchors it between the parent's start and end. With
 * bias 0, a narrower item sits flush at the start.
 */
package app.games.sections

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowReferenceFullWidthConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(reference.bottom, 5.dp)
        constrainScope.linkTo(
            constrainScope.parent.start,
            constrainScope.parent.end,
            bias = 0.0f
        )
    }
}
