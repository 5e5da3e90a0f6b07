package app.games.sections

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors the top, start, and end of scope to the parent.
 */
internal object ParentAnchorLambda : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        constrainToParent(scope)
    }

    fun constrainToParent(scope: ConstrainScope) {
        // No margins are set and bottom is left unlinked, so only the top edge fixes the vertical
        // position.
        scope.top.linkTo(anchor = scope.parent.top)
        scope.start.linkTo(anchor = scope.parent.start)
        scope.end.linkTo(anchor = scope.parent.end)
    }
}
