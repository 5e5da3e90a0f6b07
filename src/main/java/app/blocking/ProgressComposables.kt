package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ProgressComposables {
    var leadingContent: Function3<BoxWithConstraintsScope, Composer, Int, Unit> =
        composableLambdaInstance(-1956054408, false, AlertContentLambda) as Function3<BoxWithConstraintsScope, Composer, Int, Unit>

    var progressIndicator: Function3<BoxWithConstraintsScope, Composer, Int, Unit> =
        composableLambdaInstance(-1774588882, false, ProgressIndicatorLambda) as Function3<BoxWithConstraintsScope, Composer, Int, Unit>
}
