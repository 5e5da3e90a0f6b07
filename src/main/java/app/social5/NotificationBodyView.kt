/*
 * A NotificationsView that inflates the batched social notification layout into itself and shows
 * an optional body line.
 */
package app.social5

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import achievement.databinding.SocialNotificationBatchedBinding
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

class NotificationBodyView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, i: Int = 0
) : NotificationsView(context, set, i) {
    val binding: SocialNotificationBatchedBinding

    init {
        binding = SocialNotificationBatchedBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Setting null hides the body with GONE but leaves its previous text in place; a non-null
     * value replaces the text and makes it visible.
     */
    var body: String? = null
        set(value) {
            field = value
            if (value != null) {
                binding.body.text = value
                binding.body.visibility = VISIBLE
            } else {
                binding.body.visibility = GONE
            }
        }
}
