package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The discovery screens' scaffold (written from its callers, the discovery homes): the top bar over the content,
 * which gets the padding the bar takes and lays its parts out in a box.
 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    containerColor: Color = Color.Transparent,
    content: @Composable BoxScope.(PaddingValues) -> Unit,
) {
    Scaffold(modifier = modifier, topBar = topBar, containerColor = containerColor) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) { content(paddingValues) }
    }
}
