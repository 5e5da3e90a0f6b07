package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.ServerElement

/** Draws the loading placeholder (shimmer) of a server element, by its type. */
interface ElementContentFactory {
    @Composable
    fun renderItem(elementState: ServerElement?, modifier: Modifier)

    companion object {
        /** The placeholder renderer, made once (LazyRendererHolder). */
        fun create(): ElementContentFactory = LazyRendererHolder.getRenderer()
    }
}
