package app.games.sections

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Sets the top anchor to reference.bottom + 5dp, links start and end to parent,
 * and makes the width fill constraints.
 */
internal class BelowReferenceFillLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        constrainBelowReferenceFillWidth(scope)
    }

    fun constrainBelowReferenceFillWidth(scope: ConstrainScope) {
        // The 5dp gap is measured from the reference's bottom edge, so this element always sits
        // below that reference.
        scope.top.linkTo(anchor = reference.bottom, margin = 5.dp)
        scope.linkTo(start = scope.parent.start, end = scope.parent.end)
        // Width fills the span between the start and end links above, so those links must be set
        // for it to cover the parent.
        scope.width = Dimension.fillToConstraints
    }
}
