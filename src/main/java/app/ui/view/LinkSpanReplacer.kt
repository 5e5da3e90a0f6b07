/*
 * Swaps each URLSpan in a spannable for a NoUnderlineUrlSpan covering the same range with the same
 * URL, then sets the result as the text view's text.
 */
package app.ui.view

import android.text.Spannable
import android.text.style.URLSpan
import com.netflix.mediaclient.ui.widget.NetflixTextView

object LinkSpanReplacer {
    /**
     * Replace URLSpan in a TextView's text with NoUnderlineUrlSpan (removes underline).
     */
    fun replaceUrlSpans(textView: NetflixTextView, spannable: Spannable) {
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in urlSpans) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            // Removing before adding leaves one link span per range. The spans are collected
            // first, so the new ones are not visited by the loop.
            spannable.removeSpan(span)
            spannable.setSpan(NoUnderlineUrlSpan(span.url), start, end, 0)
        }
        textView.text = spannable
    }
}
