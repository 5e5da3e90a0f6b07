package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.ui.loading.HandleLoading

object ContentComposables {
    // The sheet's loading slot (ContentLambda's body, HandleLoading, as the composable it was compiled from).
    var content: @Composable BoxWithConstraintsScope.() -> Unit = { HandleLoading() }
}
