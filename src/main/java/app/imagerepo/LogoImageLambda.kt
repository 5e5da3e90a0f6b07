/*
 * Logo slot that calls AsyncImage with a null model and the shared error-painter slot as its error
 * content.
 */
package app.imagerepo

import androidx.compose.runtime.Composable
import com.netflix.imageloader.AsyncImage

internal val LogoImageLambda: @Composable () -> Unit = {
    AsyncImage(
        null,
        "Brand Logo",
        error = ImageLambdas.instance.getErrorPainterLambda()
    )
}
