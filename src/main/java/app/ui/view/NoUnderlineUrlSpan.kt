package app.ui.view

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * URL span that is drawn without an underline.
 */
class NoUnderlineUrlSpan(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Runs after super so the link colour set there is kept and only the underline is removed.
        ds.isUnderlineText = false
    }
}
