package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.social.model.FenbeNo

// The block confirmation sheet's slots (FenbeNoPairLoading): the player's content and the loading content.
object BottomSheetComposables {
    // Bottom Sheet composables
    var headerContent: @Composable BoxWithConstraintsScope.(FenbeNo) -> Unit = HeaderContentWrapper

    /**
     * Shown while the player loads; headerContent takes over once a FenbeNo exists.
     */
    var footerContent: @Composable BoxWithConstraintsScope.() -> Unit = BottomSheetContentLambda
}
