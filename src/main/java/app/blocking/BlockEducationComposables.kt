/*
 * Holds four reassignable content slots, each defaulting to a composable lambda built by
 * composableLambdaInstance around an object that draws nothing. Three slots take only the box
 * scope; the header slot also receives a FenbeNo.
 */
package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.social.model.FenbeNo

/**
 * The casts are unchecked because composableLambdaInstance returns a ComposableLambda, which is
 * stored here under its plain Function3 or Function4 shape.
 */
@Suppress("UNCHECKED_CAST")
object BlockEducationComposables {
    var primaryContent: Function3<BoxWithConstraintsScope, Composer, Int, Unit> =
        composableLambdaInstance(918403654, false, EmptyBoxContentA) as Function3<BoxWithConstraintsScope, Composer, Int, Unit>

    var secondaryContent: Function3<BoxWithConstraintsScope, Composer, Int, Unit> =
        composableLambdaInstance(-214141216, false, EmptyBoxContentB) as Function3<BoxWithConstraintsScope, Composer, Int, Unit>

    var tertiaryContent: Function3<BoxWithConstraintsScope, Composer, Int, Unit> =
        composableLambdaInstance(12123088, false, EmptyBoxContentC) as Function3<BoxWithConstraintsScope, Composer, Int, Unit>

    var headerContent: Function4<BoxWithConstraintsScope, FenbeNo, Composer, Int, Unit> =
        composableLambdaInstance(1651226768, false, EmptyBoxHeaderContent) as Function4<BoxWithConstraintsScope, FenbeNo, Composer, Int, Unit>
}
