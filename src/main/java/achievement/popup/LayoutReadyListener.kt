package achievement.popup

import android.view.View
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.CancellableContinuation

/**
 * Fallback for when the view is not yet laid out at show time.
 */
class LayoutReadyListener(
    private val presenter: AchievementNotificationPresenter,
    private val notificationView: NotificationsView,
    private val continuation: CancellableContinuation<Int>
) : View.OnLayoutChangeListener {
    /**
     * Starts the enter animation once the view has been laid out
     */
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so the enter animation starts only once, on the first layout pass.
        view.removeOnLayoutChangeListener(this)

        // Start position above the screen, from the container's location and height
        val location = IntArray(2)
        presenter.containerView.getLocationOnScreen(location)
        // Must match the presenter's formula, since the resumed value is reused for the exit.
        val enterY = -(location[1] + presenter.containerView.getHeight())
        notificationView.animationIn(
            300L,
            translationY = enterY,
            onEnd = ResumeWithValueAction(continuation, enterY)
        )
    }
}
