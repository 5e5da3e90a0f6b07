/*
 * Either slot may be reassigned; by default one shows reportSheetPreview and the other a centred
 * 56 dp ButtonGroup.
 */
package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

// The report sheet's slots.
object ProgressComposables {
    var leadingContent: @Composable BoxWithConstraintsScope.() -> Unit = AlertContentLambda

    var progressIndicator: @Composable BoxWithConstraintsScope.() -> Unit = ProgressIndicatorLambda
}
