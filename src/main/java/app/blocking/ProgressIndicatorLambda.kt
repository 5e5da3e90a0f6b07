package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.progress.ButtonGroup
import app.progress.IconButtonStyle

// The report sheet's progress indicator (ProgressComposables.progressIndicator).
internal val ProgressIndicatorLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
    ButtonGroup(
        Modifier.size(56.dp).align(Alignment.Center),
        null,
        IconButtonStyle.Standard,
        2.dp
    )
}
