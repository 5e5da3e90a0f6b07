/*
 * Singleton factory with a private constructor that wraps an Activity in an ActivityContext.
 */
package app.imagerepo

import android.app.Activity

class ImageTransformFactory private constructor() {
    companion object {
        @JvmField
        internal val instance: ImageTransformFactory = ImageTransformFactory()
    }

    /**
     * Builds a new wrapper on each call.
     */
    fun create(activity: Activity) = ActivityContext(activity)
}
