/*
 * Builds one ElementRenderer on the first getRenderer call and returns that same instance
 * afterwards.
 */
package app.compose.support

object LazyRendererHolder {
    private val lazyRenderer: Lazy<ElementRenderer> = lazy { createRenderer() }

    fun getRenderer(): ElementContentFactory = lazyRenderer.value

    private fun createRenderer(): ElementRenderer {
        return ElementRenderer()
    }
}
