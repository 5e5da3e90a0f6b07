package app.imagerepo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Box content slot that draws nothing
internal val BoxContentLambda: @Composable BoxScope.() -> Unit = {}
