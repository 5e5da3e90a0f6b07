package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ContentComposables {
    var content: Function3<BoxWithConstraintsScope, Composer, Int, Unit> =
        composableLambdaInstance(1661714420, false, ContentLambda) as Function3<BoxWithConstraintsScope, Composer, Int, Unit>
}
