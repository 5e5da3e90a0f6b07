/*
 * Holds one reassignable loading slot whose default, ContentLambda, shows HandleLoading.
 */
package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

object ContentComposables {
    // The sheet's loading slot.
    var content: @Composable BoxWithConstraintsScope.() -> Unit = ContentLambda
}
