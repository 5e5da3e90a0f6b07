package app.compose.support

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Empty space of [size] between the items of a row or column. */
@Composable
fun ItemPlaceholder(size: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier.size(size))
}
