package app.popup

import achievement.popup.AchievementPopupWindow
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import com.netflix.games.player.access.Location
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The window of one in-game notification over the game's activity: at the top of the screen, below the Netflix menu
 * button when that shows at the top. It slides the notification in, holds it and slides it out (its presenter).
 */
class NotificationPopup(
    context: Context,
    private val buttonInfoProvider: GameMenuButtonInfoProvider,
) : AchievementPopupWindow(context) {
    /** The time of one slide, which the next notification waits after this one. */
    val animTimeMs: Long = 300L

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isClippingEnabled = false
    }

    /** Shows [contents] on [activity] until it has slid out; [onInteraction] runs when the player touches it. */
    suspend fun showForDuration(activity: Activity, contents: NotificationsView, onInteraction: suspend () -> Unit) =
        withContext(Dispatchers.Main) {
            updateContentView(activity)
            presenter.containerView.addView(contents)
            val location = buttonInfoProvider.getLocation(activity)
            val y = if (location == Location.TopLeft || location == Location.TopRight) {
                buttonInfoProvider.getRectOnScreen(activity).bottom
            } else {
                0
            }
            setTouchInterceptor { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) launch { onInteraction() }
                false
            }
            showAtLocation(activity.window.decorView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, y)
            presenter.show(contents)
        }
}
