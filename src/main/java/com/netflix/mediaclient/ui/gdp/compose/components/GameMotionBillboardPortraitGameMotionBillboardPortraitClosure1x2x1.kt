package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the element to the parent's top edge and stretches it across the full width.
 */
internal object GameMotionBillboardPortraitGameMotionBillboardPortraitClosure1x2x1 : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
