package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.ui.loading.HandleLoading

// The block confirmation sheet's loading slot (BottomSheetComposables.footerContent): its HandleLoadingContent is HandleLoading.
internal val BottomSheetContentLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
    HandleLoading()
}
