/*
 * Measures a horizontally centered column and passes its pixel height to an optional callback,
 * leaving its size and position unchanged.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

/**
 * Wraps [content] in a horizontally centered [Column] that is placed at 0,0 and reports
 * its measured height through [onMeasured].
 */
@Composable
fun MeasuredColumnContent(
    onMeasured: ((Int) -> Unit)?,
    content: @Composable () -> Unit,
) {
    val measuredModifier =
        Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // Runs on every measure pass, so the callback can fire many times; when it is null,
            // layout still happens and only the reporting is skipped.
            onMeasured?.invoke(placeable.height)
            // Uses the child's own size, so the wrapper adds no space around the column.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    Column(
        modifier = measuredModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}
