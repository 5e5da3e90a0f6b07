/*
 * Popup window whose content is the presenter's container, installed only when no content is set.
 * Dismissing also empties that container, so no old notification views remain.
 */
package achievement.popup

import android.content.Context
import com.netflix.mediaclient.ui.common.NetflixPopupWindow

open class AchievementPopupWindow(context: Context) : NetflixPopupWindow(context) {

    val presenter = AchievementNotificationPresenter(NotificationContainer(context))

    override fun updateContentView(context: Context) {
        if (contentView == null) {
            contentView = presenter.containerView
        }
    }

    override fun dismiss() {
        super.dismiss()

        // Cleanup
        presenter.containerView.removeAllViews()
    }
}
