package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Aligns the element's bottom with the given reference and stretches it across the full width.
 */
internal class GameMotionBillboardPortraitGameMotionBillboardPortraitClosure1x4x1(
    private val metadataColumn: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(metadataColumn.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
