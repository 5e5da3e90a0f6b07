package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

// The report sheet's loading slot (ProgressComposables.leadingContent): its BlockSheetPreview, which stands nowhere,
// is the sheet's reportSheetPreview.
internal val AlertContentLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
    reportSheetPreview()
}
