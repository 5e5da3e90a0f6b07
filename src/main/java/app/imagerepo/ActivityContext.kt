package app.imagerepo

import android.app.Activity

/**
 * Wrapper type for providing an [Activity] context
 */
class ActivityContext(
    val activity: Activity
) : ActivityHolder
