/*
 * Notification view that inflates its layout into itself. Setting title or body writes the text
 * and shows that line, and setting null hides it. The null defaults never run the setters, so the
 * starting visibility comes from the layout.
 */
package achievement.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import achievement.databinding.AchievementNotificationBinding
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

class AchievementNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NotificationsView(context, attrs, defStyleAttr) {

    val binding = AchievementNotificationBinding.inflate(LayoutInflater.from(context), this)

    var title: String? = null
        set(value) {
            field = value
            if (value != null) {
                binding.title.text = value
                binding.title.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so a missing line takes no space.
                binding.title.visibility = View.GONE
            }
        }

    var body: String? = null
        set(value) {
            field = value
            if (value != null) {
                binding.body.text = value
                binding.body.visibility = View.VISIBLE
            } else {
                binding.body.visibility = View.GONE
            }
        }
}
