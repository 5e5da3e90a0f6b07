/*
 * Anchors the top and start edges to the parent with no margin; start follows layout direction, so
 * it is the right edge in right-to-left layouts.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the element to the parent's top-start corner.
 */
internal object GameMotionBillboardLandscapeGameMotionBillboardLandscapeClosure1x4x1 : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
