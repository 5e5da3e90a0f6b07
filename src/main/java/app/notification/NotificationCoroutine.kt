/*
 * Shows one notification as a timed popup on the given activity and then deletes its session. A
 * null result from saveSession skips showing entirely. If the coroutine is cancelled before any
 * user interaction, the store goes back to the front of the presenter's queue. The popup is
 * dismissed on every path, and the coroutine then waits popup.animTimeMs.
 */
package app.notification

import android.app.Activity
import android.view.View
import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity
import app.locale.ContextUtils
import app.popup.NotificationPopup
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import sdk.session.SessionStore

internal class NotificationCoroutine(
    private val notifier: SessionStore,
    private val activity: Activity,
    private val notificationId: String,
    private val presenter: NotificationPresenter
) {
    suspend fun show() {
        val wrappedContext = ContextUtils.wrap(activity.applicationContext)
        val contents = notifier.saveSession(wrappedContext, notificationId)
            ?: return

        val wrappedActivityContext = ContextUtils.wrap(activity)
        val popup = NotificationPopup(
            context = wrappedActivityContext,
            buttonInfoProvider = presenter.buttonInfoProvider
        )
        // Only the popup's interaction callback sets this, right after calling fetchSession.
        var dismissedByInteraction = false

        try {
            contents.setOnClickListener { dismissOnClick(notifier, activity, notificationId, it) }

            popup.showForDuration(activity, contents) {
                notifier.fetchSession(notificationId)
                dismissedByInteraction = true
            }
            // Reached only when showForDuration returns normally, so a cancelled show keeps its
            // session.
            notifier.deleteSession(notificationId)
        } catch (e: CancellationException) {
            Log.a(UnityPlayerActivity.adjustValue("3A312A"), "checkAndShowNotification: cancelled")
            // Put the notification back unless the user already interacted with it
            if (!dismissedByInteraction) {
                presenter.queue.offerFirst(notifier)
            }
        } finally {
            popup.dismiss()
        }

        // Runs after the finally block, so the caller resumes only once the dismissed popup's
        // animation time has passed.
        delay(popup.animTimeMs)
    }

    private fun dismissOnClick(
        notifman: SessionStore,
        activity: Activity,
        notificationId: String,
        view: View
    ) {
        // Clearing the listener first makes any later tap do nothing.
        view.setOnClickListener(null)
        notifman.clearSession(activity, notificationId)
    }
}
