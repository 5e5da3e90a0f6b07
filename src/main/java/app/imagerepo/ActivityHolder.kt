package app.imagerepo

import android.app.Activity

/**
 * What an image repository is built on: the activity whose lifecycle the image requests follow.
 */
interface ActivityHolder {
    companion object {
        /** Wraps [activity] for an image repository. */
        fun get(activity: Activity): ActivityHolder = ImageTransformFactory.instance.create(activity)
    }
}
