package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.ui.loading.HandleLoading

// The sheet's loading slot (ContentComposables.content): its HandleLoadingContent is HandleLoading.
internal val ContentLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
    HandleLoading()
}
