/*
 * Registry of composable slots for image loading: mutable companion fields hold the current
 * content, error, poster, error-painter and logo lambdas.
 */
package app.imagerepo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Holds the composable slots passed to the image loader
class ImageLambdas {
    /**
     * Getters read the companion fields on each call, so reassigning a field changes what later
     * callers receive.
     */
    fun getContentLambda(): @Composable BoxScope.() -> Unit = contentLambda

    fun getErrorLambda(): @Composable BoxScope.(Throwable) -> Unit = errorLambda

    fun getErrorPainterLambda(): @Composable BoxScope.(Throwable) -> Unit = errorPainterLambda

    companion object {
        @JvmField
        val instance = ImageLambdas()

        @JvmField
        var contentLambda: @Composable BoxScope.() -> Unit = BoxContentLambda

        @JvmField
        var errorLambda: @Composable BoxScope.(Throwable) -> Unit = ErrorOverlayLambda

        /**
         * posterLambda and logoImageLambda have no instance getter, so callers read these fields
         * directly.
         */
        @JvmField
        var posterLambda: @Composable () -> Unit = PosterImageLambda

        @JvmField
        var errorPainterLambda: @Composable BoxScope.(Throwable) -> Unit = ErrorPainterLambda

        @JvmField
        var logoImageLambda: @Composable () -> Unit = LogoImageLambda
    }
}
