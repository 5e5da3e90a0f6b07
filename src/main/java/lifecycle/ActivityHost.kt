package lifecycle

import android.app.Activity

/** What listeners are told about the app's activities: the current one, and whether the app is in the foreground. */
interface ActivityHost {
    fun currentActivity(): Activity?

    fun isActive(): Boolean
}
