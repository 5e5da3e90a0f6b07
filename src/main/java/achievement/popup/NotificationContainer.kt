/*
 * Frame layout that lets its children draw outside its bounds and padding, so views translated
 * above it can still be drawn.
 */
package achievement.popup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NotificationContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        clipChildren = false
        clipToPadding = false
    }
}
