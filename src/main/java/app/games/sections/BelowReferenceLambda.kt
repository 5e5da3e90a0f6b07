package app.games.sections

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Sets the top anchor to reference.bottom + 5dp and links start and end to parent.
 */
internal class BelowReferenceLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        constrainBelowReference(scope)
    }

    fun constrainBelowReference(scope: ConstrainScope) {
        scope.top.linkTo(anchor = reference.bottom, margin = 5.dp)
        // Linking both sides to the parent centers the element horizontally, because its width is
        // left unchanged here.
        scope.linkTo(start = scope.parent.start, end = scope.parent.end)
    }
}
