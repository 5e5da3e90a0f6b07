package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.progress.ButtonGroup
import app.progress.IconButtonStyle

// The report sheet's slots (AlertContentLambda's and ProgressIndicatorLambda's bodies, as the composables they were
// compiled from); AlertContentLambda's BlockSheetPreview, which stands nowhere, is the sheet's reportSheetPreview.
object ProgressComposables {
    var leadingContent: @Composable BoxWithConstraintsScope.() -> Unit = { reportSheetPreview() }

    var progressIndicator: @Composable BoxWithConstraintsScope.() -> Unit = {
        ButtonGroup(Modifier.size(56.dp).align(Alignment.Center), null, IconButtonStyle.Standard, 2.dp)
    }
}
