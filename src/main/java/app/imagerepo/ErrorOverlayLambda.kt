package app.imagerepo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Error slot that draws nothing
internal val ErrorOverlayLambda: @Composable BoxScope.(Throwable) -> Unit = {}
