package app.imagerepo

import androidx.compose.runtime.Composable
import com.netflix.imageloader.UrlImage

internal val LogoImageLambda: @Composable () -> Unit = {
    UrlImage(
        null,
        "Brand Logo",
        error = ImageLambdas.instance.getErrorPainterLambda()
    )
}
