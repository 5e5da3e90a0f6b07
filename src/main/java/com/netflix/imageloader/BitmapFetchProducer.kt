/*
 * Publishes a bitmap load into a Compose produceState: it clears the state to null, then sets a
 * failure for a null url or the result of repository.loadBitmap.
 */
package com.netflix.imageloader

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope

internal class BitmapFetchProducer(
    private val url: String?,
    private val repository: ImageRepository,
) {

    suspend fun ProduceStateScope<Result<Bitmap?>?>.produce() {
        value = null
        value = if (url == null) {
            Result.failure(IllegalArgumentException("url is null"))
        } else {
            try {
                Result.success(repository.loadBitmap(url))
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }
}
