package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.social.model.FenbeNo

@Suppress("UNCHECKED_CAST")
object BottomSheetComposables {
    // Bottom Sheet composables
    var headerContent: Function4<BoxWithConstraintsScope, FenbeNo, Composer, Int, Unit> =
        composableLambdaInstance(-756668980, false, HeaderContentWrapper) as Function4<BoxWithConstraintsScope, FenbeNo, Composer, Int, Unit>

    var footerContent: Function3<BoxWithConstraintsScope, Composer, Int, Unit> =
        composableLambdaInstance(588858684, false, BottomSheetContentLambda) as Function3<BoxWithConstraintsScope, Composer, Int, Unit>
}
