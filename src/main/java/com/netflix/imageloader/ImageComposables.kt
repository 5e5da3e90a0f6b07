package com.netflix.imageloader

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.imagerepo.ImageLambdas
import app.imagerepo.PreviewImageRepository
import app.imagerepo.LocalImageRepository as localImageRepository
import app.tokens.TypographyToken
import com.netflix.hawkins.consumer.tokens.Token
import hawkins.text.HawkinsText

/**
 * Repository used when the composition runs in inspection (preview) mode.
 */
val defaultRepository = PreviewImageRepository()
/**
 * Read Image from the given [ImageRepository] and return a Composable State of the Loaded Image
 * @param url The url of the image
 * @param imageRepository The image repository
 */
@Composable
fun rememberImageState(url: String?,imageRepository: ImageRepository): State<Result<Bitmap?>?> = produceState<Result<Bitmap?>?>(
    null, url, producer = { with(BitmapLoadProducer(url,imageRepository)) { produce() } }
)

/**
 * @param url The url of the image
 * @param imageRepository The image repository
 * @return a composable state reflecting the value loaded from [ImageRepository]
 *
 */
@Composable
fun rememberImageLoader(url: String?, imageRepository: ImageRepository): State<Result<Bitmap?>?> =
    produceState<Result<Bitmap?>?>(
        null, url, producer = { with(BitmapFetchProducer(url, imageRepository)) { produce() } }
    )

/**
 * Placeholder drawn instead of the image in inspection (preview) mode
 */
@Composable
fun ImagePlaceholder(modifier: Modifier = Modifier, contentDescription: String? = null) {
    // The caller's modifier must give this Box a size. The Canvas has no size of its own and fills
    // the Box, so an unsized Box draws nothing.
    Box(modifier = modifier) {
        // Outlined oval and rectangle crossed by both diagonals
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The outline is inset by half the stroke so it stays inside the canvas. On a 100x50
            // canvas the oval and rectangle start at (1,1) and measure 98x48.
            val strokeWidth = 2F
            val stroke = Stroke(strokeWidth)

            drawOval(
                Color.Green,
                topLeft = Offset(strokeWidth/2, strokeWidth/2),
                size = Size(size.width - strokeWidth, size.height - strokeWidth),
                style = stroke
            )

            drawRect(
                Color.Green,
                topLeft = Offset(strokeWidth/2, strokeWidth/2),
                size = Size(size.width - strokeWidth, size.height - strokeWidth),
                style = stroke
            )

            // The diagonals run corner to corner with no inset, so they meet the rectangle's outer
            // edge.
            drawLine(
                Color.Green,
                start = Offset(0F, 0F),
                end = Offset(size.width, size.height),
                strokeWidth = strokeWidth
            )

            drawLine(
                Color.Green,
                start = Offset(0F, size.height),
                end = Offset(size.width, 0F)
            )
        }
        // The label appears only for a non-null description. AsyncImage always passes a String
        // here.
        contentDescription?.let {
            HawkinsText(
                text = contentDescription,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                align = TextAlign.Center,
                color = Token.Color.ForegroundDim,
                typography = TypographyToken.Legal
            )
        }
    }
}

/**
 * [AsyncImage] displays an image from an async URL and start loading the image immediately when it enters the
 * composition.
 *
 * If no repository is passed, use [ProvideLocalImageRepository] to
 * wrap multiple usages of [AsyncImage] without the need to pass [imageRepository] each time.
 *
 * @param url The url of the image
 * @param contentDescription text used by accessibility services to describe the image
 * @param modifier [Modifier] to supply layout attributes to configure positioning behavior
 * @param placeholder [Composable] placeholder which will be shown while the image content is empty.
 * @param error [Composable] that will be shown when the image request failed to load.
 * @param imageRepository The [ImageRepository] that will load the image content.
 * @param alignment [Alignment] alignment of the image
 * @param contentScale [ContentScale] scale for the image
 * @param alpha [alpha] value of the image in range 0.0 to 1.0
 * @param colorFilter A color filter to apply for the image.
 * @param filterQuality [FilterQuality] the quality of filtering when scaling the image.
 * @param placeholderDescription text description to be shown as a fallback for the broken image in the
 * preview mode
 */
@Composable
fun AsyncImage(
   url: String?,
   contentDescription: String?,
   modifier: Modifier = Modifier,
   imageRepository: ImageRepository = if (LocalInspectionMode.current) {
      defaultRepository
   } else {
      // This default is read during composition, so a missing provider throws as soon as
      // AsyncImage composes.
      localImageRepository.current ?: throw IllegalArgumentException(
         "imageRepository is required if you're not using `ProvideLocalImageRepository`"
      )
   },
    placeholder: @Composable (BoxScope.() -> Unit) = ImageLambdas.contentLambda,
    error: @Composable (BoxScope.(Throwable) -> Unit) = ImageLambdas.errorLambda,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    placeholderDescription: String = "$contentDescription\n$url"
) {
   // In inspection mode nothing is requested from the repository; only the placeholder is drawn.
   if (LocalInspectionMode.current) {
      ImagePlaceholder(modifier, placeholderDescription)
   } else {
      // The producer restarts only when url changes. A new imageRepository with the same url keeps
      // the current state.
      val value = produceState<Result<ImageBitmap?>?>(
          null, url, producer = { with(ImageBitmapLoadProducer(url,imageRepository)) { produce() } }
      ).value
      // Null means the producer has not produced a result yet. The placeholder shows until it
      // does.
      if (value == null) {
          Box(modifier = modifier) {
              placeholder()
          }
      } else {
          value.onSuccess {
              // A successful load with a null bitmap draws nothing: no image, placeholder or
              // error.
              if (it != null) Image(
                  bitmap = it,
                  contentDescription = contentDescription,
                  modifier = modifier,
                  alignment = alignment,
                  contentScale = contentScale,
                  alpha = alpha,
                  colorFilter = colorFilter,
                  filterQuality = filterQuality
              )
          }
          // The error content receives the Throwable from the failed Result and fills the same
          // modifier as the image would.
          value.onFailure {
              Box(modifier = modifier) {
                  error(it)
              }
          }
      }
   }
}
