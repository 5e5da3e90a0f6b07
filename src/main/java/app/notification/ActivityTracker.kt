/*
 * Keeps the presenter tied to the one resumed activity. On resume it swaps in a weak reference and
 * a new delayed-show job. On pause of that same activity it clears both.
 */
package app.notification

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import p2.LifecycleCallbacks

class ActivityTracker(private val presenter: NotificationPresenter) : LifecycleCallbacks() {
    override fun onActivityPaused(activity: Activity) {
        if (presenter.activityRef?.get() == activity) {
            presenter.activityRef = null
            presenter.activityJob?.cancel()
            presenter.activityJob = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val existing = presenter.activityRef?.get()
        // Another resume of the activity already tracked keeps its running job instead of
        // restarting the one-second delay.
        if (existing == activity) return

        presenter.activityRef = null
        presenter.activityJob?.cancel()
        presenter.activityJob = null

        presenter.activityRef = WeakReference(activity)
        presenter.activityJob = presenter.launch {
            presenter.showNotificationDelayed(1000L, activity = activity)
        }
        // Emitted only after the new reference and job are in place.
        presenter.resumedEvents.tryEmit(Unit)
    }
}
