/*
 * Loads images from URLs with Glide, tied to the activity held by the injected ActivityContext,
 * and exposes each load as a suspend function. Each method suspends with suspendCoroutine and
 * starts a Glide bitmap request. The request's listener resumes the captured continuation with the
 * result or the load exception, while errors thrown while building or submitting the request
 * resume it through onFailure. A companion object holds a shared character table that is built on
 * the first decryptString call.
 */
package app.imagerepo

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netflix.imageloader.ImageRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Simple [ImageRepository] that uses Glide and coroutines to load images.
 */
class GlideImageRepository(
    private val activityContext: ActivityContext
) : ImageRepository {

    override suspend fun fetchBitmap(url: String): Bitmap {
        // The caller stays suspended until a listener or the onFailure branch resumes the
        // continuation, which must happen exactly once; once submit returns, the listener is the
        // only remaining resume path.
        return suspendCoroutine { continuation ->
            runCatching {
                // Glide.with ties the request to the activity's lifecycle; the future returned by
                // submit is discarded because the result arrives through the listener.
                Glide.with(activityContext.activity)
                    .asBitmap()
                    .load(url)
                    .listener(BitmapRequestListener(continuation))
                    .submit()
            }.onFailure { throwable ->
                continuation.resumeWithException(throwable)
            }
        }
    }

    override suspend fun loadBitmap(url: String): Bitmap {
        return suspendCoroutine { continuation ->
            runCatching {
                // Only below API 31 (Android 12) is the blur applied; on 31 and above the thrown
                // exception is caught by runCatching and rethrown to the caller through
                // resumeWithException.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    Glide.with(activityContext.activity)
                        .asBitmap()
                        .load(url)
                        .transform(BlurTransformation(activityContext.activity))
                        .listener(BitmapRequestListenerAlt(continuation))
                        .submit()
                } else {
                    throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
                }
            }.onFailure { throwable ->
                continuation.resumeWithException(throwable)
            }
        }
    }

    /**
     * Same request as fetchBitmap, but its listener converts the decoded Bitmap to a Compose
     * ImageBitmap before resuming.
     */
    override suspend fun loadImageBitmap(url: String): ImageBitmap {
        return suspendCoroutine { continuation ->
            runCatching {
                Glide.with(activityContext.activity)
                    .asBitmap()
                    .load(url)
                    .listener(ImageBitmapRequestListener(continuation))
                    .submit()
            }.onFailure { throwable ->
                continuation.resumeWithException(throwable)
            }
        }
    }

    /**
     * Bridges Glide callbacks to a Bitmap continuation; returning false from both callbacks lets
     * Glide go on to notify the request's target as usual.
     */
    private class BitmapRequestListener(
        private val continuation: Continuation<Bitmap>
    ) : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            // The suspended caller resumes by throwing this GlideException.
            continuation.resumeWithException(e!!)
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            continuation.resume(resource!!)
            return false
        }
    }

    /**
     * Used only by loadBitmap; it resumes with the blurred bitmap or the failure, just like
     * BitmapRequestListener.
     */
    private class BitmapRequestListenerAlt(
        private val continuation: Continuation<Bitmap>
    ) : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            continuation.resumeWithException(e!!)
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            continuation.resume(resource!!)
            return false
        }
    }

    /**
     * Listens to a Bitmap request but feeds an ImageBitmap continuation, so the conversion happens
     * in onResourceReady.
     */
    private class ImageBitmapRequestListener(
        private val continuation: Continuation<ImageBitmap>
    ) : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            continuation.resumeWithException(e!!)
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
            ): Boolean {
            // asImageBitmap wraps the Android Bitmap so Compose can draw it.
            continuation.resume(resource!!.asImageBitmap())
            return false
        }
    }

    companion object {

        /**
         * Starts null and is shared by every caller of decryptString, which fills it on first use.
         */
        @JvmField
        var xorKey: CharArray? = null

        // Reverses the XOR-based string obfuscation using a lazily generated key table.
        @JvmStatic
        fun decryptString(read: String): String{
            // The table has Short.MAX_VALUE (32767) entries; each comes from the previous key, the
            // index and a modulo 63, so every entry is a char code from 0 to 62.
            if (xorKey==null) {
                xorKey = CharArray(Short.MAX_VALUE.toInt()).also { k ->
                    var key= 3;
                    repeat(Short.MAX_VALUE.toInt()) { i ->
                        key = (key + (key xor i) + 83) % 63
                        k[i] = key.toChar()
                    }
                }
            }

            val decrypted = CharArray(read.length).also { d ->
                val readArray = read.toCharArray()
                // Each output char is the input char's code XORed with the key entry at the same
                // index; d starts zero-filled, so the addition just stores that value.
                read.indices.forEach{ i ->
                    d[i] = d[i] + (readArray[i].code xor xorKey!![i].code)
                }
            }

            // The result always has the same length as the input, so an empty input gives an empty
            // string.
            return String(decrypted)
        }
    }
}
