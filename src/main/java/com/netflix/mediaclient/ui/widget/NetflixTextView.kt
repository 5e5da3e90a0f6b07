/*
 * A text view that, for text of more than one line, raises low line spacing to a resource-defined
 * extra and the MIN_LINE_HEIGHT multiplier before measuring. Under a right-to-left default locale
 * it puts a right-to-left mark in front of any non-null text. It adds a resource-defined number of
 * sp to every size given in sp.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.locale.ContextUtils
import com.netflix.nfgsdk.R
import logging.BaseTag
import com.unity3d.player.UnityPlayerActivity
import java.util.Locale

open class NetflixTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.netflixTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * This is read once, when the view is constructed.
     */
    private val extraTextSp: Int =
        resources.getInteger(R.integer.netflix_text_view_extra_text_sp)

    companion object : BaseTag(UnityPlayerActivity.adjustValue("")) {
        /**
         * Line spacing multiplier applied to text with more than one line
         * whose multiplier is below this value.
         */
        const val MIN_LINE_HEIGHT = 1.1f

        val DEBUG_COLOR_TEXT_IF_MODIFIED = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // lineCount comes from the current layout, so the spacing rule applies once the text has
        // been laid out on several lines.
        if (lineCount > 1) {
            val lineSpacingExtra = resources
                .getDimensionPixelOffset(R.dimen.netflix_text_view_extra_line_height)
            // For example, an extra of 4px, multiplier 1.0 and current extra 0 lead to
            // setLineSpacing(4, 1.1). On the next measure the multiplier is no longer below 1.1,
            // so the spacing is not applied again.
            if (lineSpacingExtra != 0 &&
                lineSpacingMultiplier < MIN_LINE_HEIGHT &&
                this.lineSpacingExtra < 2 * lineSpacingExtra) {
                    setLineSpacing(lineSpacingExtra.toFloat(), MIN_LINE_HEIGHT)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val adaptedTex =
            if (text != null && ContextUtils.isRtl(Locale.getDefault())) {
                if (ContextUtils.isRtl(Locale.getDefault())) {
                    SpannableStringBuilder().let {
                        // Right-to-left mark
                        it.append('\u200F')
                        it.append(text)
                    }
                } else {
                    text
                }
            }  else {
                text
            }
        super.setText(adaptedTex, type)
    }

    override fun setTextSize(unit: Int, size: Float) {
        // When Sp used, add the extra text size (from resources) as the text size
        super.setTextSize(
            unit,
            if (unit == TypedValue.COMPLEX_UNIT_SP) {
                // For example, 14sp with an extra of 2 becomes 16sp; px, dp and other units are
                // left as given.
                size + extraTextSp
            } else {
                size
            })
    }
}
