/*
 * Cancellation callback for the exit step: it stops the view's running property animation when the
 * waiting coroutine is cancelled mid-slide.
 */
package achievement.popup

import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

internal class ExitCancelHandler(
    private val view: NotificationsView
) : (Throwable?) -> Unit {
    /**
     * Cancels current view animation
     */
    fun cancelAnimation(it: Throwable?) {
        view.animate().cancel()
    }

    override operator fun invoke(it: Throwable?) {
        this.cancelAnimation(it)
    }
}
