/*
 * Loads an ImageBitmap into a produceState as a Result, resetting it to null first, mapping a null
 * url to a failure, and letting coroutine cancellation propagate.
 */
package com.netflix.imageloader

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import kotlin.coroutines.cancellation.CancellationException

internal class ImageBitmapLoadProducer(
    private val url: String?,
    private val repository: ImageRepository,
) {
    suspend fun ProduceStateScope<Result<ImageBitmap?>?>.produce() {
        value = null
        value = if (url == null) {
            Result.failure(IllegalArgumentException("url is null"))
        } else {
            try {
                Result.success(repository.loadImageBitmap(url))
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }
}
