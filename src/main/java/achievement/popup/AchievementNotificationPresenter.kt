/*
 * Builds achievement notification views and runs each one through a timed slide-in, hold and
 * slide-out inside a shared container. show suspends on each animation, and the animation's end
 * callback resumes it. If the view is not laid out yet, LayoutReadyListener starts the enter
 * animation later, reading this presenter's containerView.
 */
package achievement.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class AchievementNotificationPresenter(containerView: NotificationContainer) {
    val containerView: ViewGroup

    fun createView(
        context: Context,
        combinedList: List<Achievement>,
        onClicked: (List<Achievement>) -> Unit
    ): AchievementNotificationView {
        var view = AchievementNotificationView(context)
        // One achievement uses its localized title as the body plus the single title; zero or
        // several fall through to the batched text, and the title is left unset.
        if (combinedList.size == 1) {
            view.body = combinedList[0].localizedTitle
            view.title = containerView.getResources().getString(R.string.achievement_notification_single_title)
        } else {
            view.body = containerView.getResources().getString(R.string.achievement_notification_batched_title)
        }
        view.setOnClickListener { v: View? -> handleClick(view, onClicked, combinedList, v) }
        return view
    }

    // Slides the view in, keeps it on screen, then slides it back out
    suspend fun show(view: NotificationsView): Unit {
        var newFunction: (CancellableContinuation<Int>) -> Unit = { continuation ->
            continuation.invokeOnCancellation(EnterCancelHandler(view))
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
                val location = IntArray(2)
                containerView.getLocationOnScreen(location)
                // This offset starts the view fully above the screen: a container at screen y 100
                // that is 200 tall gives -300. The exit slide reuses it.
                val enterY = -(location[1] + containerView.getHeight())
                view.animationIn(
                    300L,
                    translationY = enterY,
                    onEnd = ResumeWithValueAction(continuation, enterY)
                )
            } else {
                // Sizes are not final yet, so the enter animation waits for the next layout pass.
                view.addOnLayoutChangeListener(LayoutReadyListener(this, view, continuation))
            }
        }
        val enterY = suspendCancellableCoroutine<Int>(newFunction)
        // Holding 2400 ms between two 300 ms slides keeps each notification up for about three
        // seconds.
        delay(2400L)
        var newFunction2: (CancellableContinuation<Unit>) -> Unit = { continuation ->
            continuation.invokeOnCancellation(ExitCancelHandler(view))
            view.setOnClickListener(null)
            view.animationOut(300L, translationY = enterY, onEnd = ResumeUnitAction(continuation))
        }
        suspendCancellableCoroutine<Unit>(newFunction2)
    }

    private fun handleClick(
        view: AchievementNotificationView,
        onClicked: (List<Achievement>) -> Unit,
        combinedList: List<Achievement>,
        v: View?
    ) {
        // Removing the listener before the callback means each view delivers onClicked at most
        // once.
        view.setOnClickListener(null)
        onClicked(combinedList)
    }

    init {
        this.containerView = containerView
    }
}
