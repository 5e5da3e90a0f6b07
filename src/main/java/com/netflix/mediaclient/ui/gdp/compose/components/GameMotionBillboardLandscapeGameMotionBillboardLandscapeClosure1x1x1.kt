package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the element to the parent's top-end corner with a 16dp inset.
 */
internal object GameMotionBillboardLandscapeGameMotionBillboardLandscapeClosure1x1x1 : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        val top = scope.top
        val parentTop = scope.parent.top
        val margin = 16f
        top.linkTo(parentTop, Dp(margin))
        scope.end.linkTo(scope.parent.end, Dp(margin))
    }
}
