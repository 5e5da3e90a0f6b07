package app.compose.support

object LazyRendererHolder {
    private val lazyRenderer: Lazy<DefaultShimmerRenderer> = lazy { createRenderer() }

    fun getRenderer(): ShimmerRenderer = lazyRenderer.value

    private fun createRenderer(): DefaultShimmerRenderer {
        return DefaultShimmerRenderer()
    }
}
