/*
 * A button whose background, text colour, icon tint and size, and rounded-corner clipping all come
 * from one NetflixButtonAttributes value. Assigning `attributes` stores the value first, then
 * rebuilds the background, text colour and auto-size presets, restyles the icons and installs a
 * new outline provider. Every compound-drawable setter sends its drawables through
 * InnerData.applyIconStyle with the stored icon colour and size. When iconCentered is set,
 * onLayout measures the text and moves the left and right icons toward it. setText requests a new
 * layout whenever the text changes, so that centring is recomputed.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.netflix.mediaclient.util.InnerData
import com.netflix.nfgsdk.R
import com.unity3d.player.UnityPlayerActivity
import logging.BaseTag

open class NetflixTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.netflixTextViewStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    /**
     * Captured once at construction, and later setText calls do not change it, so
     * setLabelVisibility(true) always restores this first label.
     */
    private val initialText: CharSequence = text
    private var buttonAttributes: NetflixButtonAttributes = NetflixButtonAttributes()
    /**
     * Both rects are reused on each layout pass; onLayout and doesLabelFit share textBounds.
     */
    private val textBounds = Rect()
    private val iconBounds = Rect()

    internal var attributes: NetflixButtonAttributes
        get() = buttonAttributes
        set(value) {
            // This is stored before mirrorCompoundDrawables runs, so the icons it re-sets are
            // styled with the new iconColor and iconSize.
            buttonAttributes = value
            background = NetflixButtonDrawable(value)
            setTextColor(value.textColor)

            // init text size if it is auto-sized
            if (TextViewCompat.getAutoSizeTextType(this) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                // The presets are only the minimum and the current size, so uniform auto-size
                // picks between those two. For example, min 12px and textSize 18.4px give [12,
                // 18].
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    this,
                    intArrayOf(
                        TextViewCompat.getAutoSizeMinTextSize(this),
                        Math.round(textSize)
                    ),
                    TypedValue.COMPLEX_UNIT_PX
                )
            }

            mirrorCompoundDrawables()

            // getOutline reads getCornerRadius on each call, so the outline follows whatever
            // attributes are current, not just the value captured here.
            this.outlineProvider = object : ViewOutlineProvider() {
                val rect = Rect()

                override fun getOutline(view: View?, outline: Outline?) {
                    rect.let {
                        // Fill width and height.
                        it.right = measuredWidth
                        // left and top are never set and stay 0, so the outline spans
                        // 0..measuredWidth by 0..measuredHeight.
                        it.bottom = measuredHeight
                        outline?.setRoundRect(it, getCornerRadius().toFloat())
                    }

                    // Clipping is switched on only once the outline is first requested.
                    clipToOutline = true
                }
            }
        }

    init {
        // This runs after the fields above are initialised, and it goes through the setter, so the
        // full styling happens at construction.
        attributes = NetflixButtonAttributes.fromAttributeSet(context, attrs)
    }

    override fun onFinishInflate() {
        // Runs after inflation, so drawables set from XML are moved to start/end slots and
        // restyled.
        mirrorCompoundDrawables()
        super.onFinishInflate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (buttonAttributes.iconCentered) {
            val text = text
            if (TextUtils.isEmpty(text)) {
                textBounds.setEmpty()
            } else {
                paint.getTextBounds(text.toString(), 0, text.length, textBounds)
            }
            // Make sure the drawables fit
            val iconArea = width - paddingLeft - paddingRight

            val compoundDrawables: Array<Drawable?> = compoundDrawables

            val compoundDrawableLeft: Drawable? = compoundDrawables[0]
            if (compoundDrawableLeft != null) {
                compoundDrawableLeft.copyBounds(iconBounds)
                // The icon is moved only when icon plus text are narrower than the area; otherwise
                // it keeps the bounds copied from the drawable.
                if (iconArea > textBounds.width() + iconBounds.width()) {
                    // For example, iconArea 200, rightPaddingOffset 0, icon 24, text 100 and
                    // drawable padding 8 give (200 - 124) / 2 - 8 = 30.
                    val marginStart =
                        (iconArea + rightPaddingOffset - (iconBounds.width() + textBounds.width())) / 2 - compoundDrawablePadding
                    // offsetTo keeps the width and height but resets top to 0.
                    iconBounds.offsetTo(marginStart, 0)
                    compoundDrawables[0]?.bounds = iconBounds
                }
            }
            val compoundDrawableRight: Drawable? = compoundDrawables[2]
            if (compoundDrawableRight != null) {
                compoundDrawableRight.copyBounds(iconBounds)
                if (iconArea > textBounds.width() + iconBounds.width()) {
                    // With the same numbers and leftPaddingOffset 0, this gives (0 - 200 + 124) /
                    // 2 + 8 = -30, a negative shift toward the text. Integer division truncates
                    // toward zero.
                    val marginStart =
                        (leftPaddingOffset - iconArea + (iconBounds.width() + textBounds.width())) / 2 + compoundDrawablePadding
                    iconBounds.offsetTo(marginStart, 0)
                    compoundDrawables[2]?.bounds = iconBounds
                }
            }
        }
    }

    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        var compoundLeft = left
        var compoundTop = top
        var compoundRight = right
        var compoundBottom = bottom
        // The superclass constructor calls this before the attributes are assigned
        if (buttonAttributes != null) {
            // All four slots, null ones included, go through applyIconStyle with the current
            // colour and size.
            compoundLeft = InnerData.applyIconStyle(left, buttonAttributes.iconColor, buttonAttributes.iconSize)
            compoundTop = InnerData.applyIconStyle(top, buttonAttributes.iconColor, buttonAttributes.iconSize)
            compoundRight = InnerData.applyIconStyle(right, buttonAttributes.iconColor, buttonAttributes.iconSize)
            compoundBottom = InnerData.applyIconStyle(bottom, buttonAttributes.iconColor, buttonAttributes.iconSize)
        }

        super.setCompoundDrawables(compoundLeft, compoundTop, compoundRight, compoundBottom)
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?
    ) {
        var startIcon = start
        var topIcon = top
        var endIcon = end
        var bottomIcon = bottom
        if (buttonAttributes != null) {
            startIcon = InnerData.applyIconStyle(start, buttonAttributes.iconColor, buttonAttributes.iconSize)
            topIcon = InnerData.applyIconStyle(top, buttonAttributes.iconColor, buttonAttributes.iconSize)
            endIcon = InnerData.applyIconStyle(end, buttonAttributes.iconColor, buttonAttributes.iconSize)
            bottomIcon = InnerData.applyIconStyle(bottom, buttonAttributes.iconColor, buttonAttributes.iconSize)
        }
        super.setCompoundDrawablesRelative(startIcon, topIcon, endIcon, bottomIcon)
    }

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        start: Int,
        top: Int,
        end: Int,
        bottom: Int
    ) {
        // A resource ID of 0 means no drawable and becomes null; any other ID is resolved and
        // passed to the Drawable overload.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (start != 0) ContextCompat.getDrawable(context, start) else null,
            if (top != 0) ContextCompat.getDrawable(context, top) else null,
            if (end != 0) ContextCompat.getDrawable(context, end) else null,
            if (bottom != 0) ContextCompat.getDrawable(context, bottom) else null
        )
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        setCompoundDrawablesWithIntrinsicBounds(
            if (left != 0) ContextCompat.getDrawable(context, left) else null,
            if (top != 0) ContextCompat.getDrawable(context, top) else null,
            if (right != 0) ContextCompat.getDrawable(context, right) else null,
            if (bottom != 0) ContextCompat.getDrawable(context, bottom) else null
        )
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // The old text is compared before super replaces it.
        val relayoutNeeded = this.text != text
        super.setText(text, type)
        // No layout is requested while a layout pass is running; otherwise the new text makes
        // onLayout measure textBounds again.
        if (relayoutNeeded && !isInLayout) {
            requestLayout()
        }
    }

    fun attributes(): NetflixButtonAttributes {
        return buttonAttributes
    }

    companion object : BaseTag(UnityPlayerActivity.adjustValue(""))

    /**
     * The style is wrapped in a ContextThemeWrapper so that its attributes resolve against that
     * theme.
     */
    fun applyFrom(style: Int) {
        attributes = NetflixButtonAttributes.fromStyle(
            ContextThemeWrapper(context, style),
            style
        )
    }

    private fun mirrorCompoundDrawables() {
        // An existing relative start wins. Otherwise the physical side that means "start" is
        // taken: the right slot ([2]) in RTL, the left slot ([0]) in LTR.
        val compoundDrawableStart =
            if (compoundDrawablesRelative[0] != null) {
                compoundDrawablesRelative[0]
            } else if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                compoundDrawables[2]
            } else {
                compoundDrawables[0]
            }
        val compoundDrawableEnd =
            if (compoundDrawablesRelative[2] != null) {
                compoundDrawablesRelative[2]
            } else if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                compoundDrawables[0]
            } else {
                compoundDrawables[2]
            }

        // All four slots are re-set through the relative setter, so moved icons are styled again
        // with the current attributes.
        @Suppress("DuplicatedCode")
        setCompoundDrawablesRelative(
            compoundDrawableStart,
            compoundDrawablesRelative[1],
            compoundDrawableEnd,
            compoundDrawablesRelative[3]
        )
    }

    /**
     * Measures the current text into the shared textBounds. Empty text measures 0 wide, so it fits
     * any width of 0 or more.
     */
    fun doesLabelFit(width: Int): Boolean {
        if (TextUtils.isEmpty(text)) {
            textBounds.setEmpty()
        } else {
            paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        }

        return textBounds.width() <= width
    }

    fun getCornerRadius(): Int {
        return buttonAttributes.cornerRadius
    }

    fun setLabelVisibility(fit: Boolean) {
        // Changing the text goes through setText, which requests a new layout.
        text = if (fit) initialText else ""
    }

    /**
     * Each parameter defaults to the current value, so callers name only what changes; the new
     * object goes through the attributes setter, which rebuilds the background and outline.
     */
    fun updateAttributes(
        strokeColor: ColorStateList = buttonAttributes.strokeColor,
        buttonColor: ColorStateList = buttonAttributes.buttonColor,
        textColor: ColorStateList = buttonAttributes.textColor,
        iconColor: ColorStateList = buttonAttributes.iconColor,
        iconCentered: Boolean = buttonAttributes.iconCentered,
        rippleColor: Int = buttonAttributes.rippleColor,
        cornerRadius: Int = buttonAttributes.cornerRadius,
        strokeWidth: Int = buttonAttributes.strokeWidth,
        iconSize: Int = buttonAttributes.iconSize,
        borderlessRipple: Boolean = buttonAttributes.borderlessRipple
    ) {
        // The arguments are positional and must follow the constructor's order, where iconCentered
        // comes after iconSize, unlike in this parameter list.
        attributes = NetflixButtonAttributes(
            strokeColor,
            buttonColor,
            textColor,
            iconColor,
            rippleColor,
            cornerRadius,
            strokeWidth,
            iconSize,
            iconCentered,
            borderlessRipple = borderlessRipple
        )
    }
}
