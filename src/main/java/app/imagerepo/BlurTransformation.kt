/*
 * Glide bitmap transformation that shrinks an image to half size, lays a translucent white wash
 * over it and blurs it with RenderScript. transform takes a half-size bitmap from the pool and
 * passes it to blurOverlay, which draws and tints it and then calls blurBitmap to blur it in
 * place. All three throw on API 31 and above.
 */
package app.imagerepo

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that draws the image at half size under a translucent white overlay
 * and then blurs the result.
 */
class BlurTransformation(context: Activity) : BitmapTransformation() {
    @JvmField
    val context: Context = context

    companion object {
        /**
         * Resources are declared nullable outside the try so that the finally block can release
         * whichever ones were created before a failure.
         */
        @JvmStatic
        fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap {
            if (Build.VERSION.SDK_INT >= 31) throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
            var renderScript: RenderScript? = null
            var inAlloc: Allocation? = null
            var outAlloc: Allocation? = null
            var blurScript: ScriptIntrinsicBlur? = null
            try {
                // Passed to setRadius as a radius in pixels, and ScriptIntrinsicBlur accepts
                // values above 0 up to 25.
                var radiusPercent = 20f
                renderScript = RenderScript.create(context)
                renderScript.setMessageHandler(RenderScript.RSMessageHandler())

                // actual blur code
                inAlloc = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1)
                // The output allocation copies the input's type, so its size and pixel format
                // match the bitmap.
                outAlloc = Allocation.createTyped(renderScript, inAlloc.type)
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
                blurScript.setInput(inAlloc)
                blurScript.setRadius(radiusPercent)
                blurScript.forEach(outAlloc)
                // Writes the blurred pixels over the input bitmap, so the method returns the
                // caller's own object.
                outAlloc.copyTo(bitmap)
            } finally {
                renderScript?.destroy()
                inAlloc?.destroy()
                outAlloc?.destroy()
                blurScript?.destroy()
            }
            return bitmap
        }
    }

    /**
     * Draws the image at half scale, fills it with the overlay color and then blurs the result
     */
    @Synchronized
    fun blurOverlay(context: Context, imageToBeBlurred: Bitmap?, bitmap: Bitmap, backgroundResource: Int): Bitmap {
        if (Build.VERSION.SDK_INT >= 31) throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        // With no source image, the target bitmap comes back untouched, with no overlay and no
        // blur.
        if (imageToBeBlurred == null) return bitmap
        val canvas = Canvas(bitmap)
        // Halving the canvas scale fits a full-size source into the half-size target, so an
        // 800x600 image fills a 400x300 bitmap.
        canvas.scale(0.5f, 0.5f)
        val paint = Paint().apply { flags = Paint.FILTER_BITMAP_FLAG }
        canvas.drawBitmap(imageToBeBlurred, 0f, 0f, paint)
        // drawColor blends over the drawn image, and an alpha of 90 out of 255 makes the white
        // wash about 35 percent opaque.
        canvas.drawColor(backgroundResource)
        var result = bitmap
        // A RenderScript failure is logged and the tinted but unblurred bitmap is returned, while
        // the API-level exception is not caught.
        try {
            result = blurBitmap(context, bitmap)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * The target size is half the source size, truncated toward zero, so 801x601 gives 400x300.
     */
    public override fun transform(pool: BitmapPool, toTransform: Bitmap, width: Int, height: Int): Bitmap? {
        if (Build.VERSION.SDK_INT >= 31) {
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        } else {
            // Gets a half-size bitmap from the pool
            val blurredBitmap = pool.get(
                (toTransform.width * 0.5f).toInt(), (toTransform.height * 0.5f).toInt(), Bitmap.Config.ARGB_8888
            )

            // Prepare Glide's BitmapResource
            val resource = BitmapResource.obtain(blurOverlay(context, toTransform, blurredBitmap, Color.argb(90, 255, 255, 255)),
                pool)
            return resource?.get()
        }
    }

    /**
     * The key is a constant, so every instance produces the same key, and the fixed radius and
     * overlay add nothing to it.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("blur transformation").toByteArray())
    }
}
