package app.ui.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

/**
 * Wraps [content] in a [Box] that is placed at 0,0 and reports its measured height
 * through [onMeasured].
 */
@Composable
fun MeasuredBoxContent(
    onMeasured: ((Int) -> Unit)?,
    content: @Composable () -> Unit,
) {
    val measuredModifier =
        Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // This runs on every measure pass, so the same height may be reported repeatedly; a
            // null callback skips the report.
            onMeasured?.invoke(placeable.height)
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    Box(modifier = measuredModifier) { content() }
}
