package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import com.netflix.nfgsdk.R

/** The look of a [NetflixTextButton]: its colours by state, corner radius, stroke, icon size and placement, ripple. */
data class NetflixButtonAttributes(
    val strokeColor: ColorStateList = ColorStateList.valueOf(Color.TRANSPARENT),
    val buttonColor: ColorStateList = ColorStateList.valueOf(Color.TRANSPARENT),
    val textColor: ColorStateList = ColorStateList.valueOf(Color.WHITE),
    val iconColor: ColorStateList = textColor,
    val rippleColor: Int = Color.TRANSPARENT,
    val cornerRadius: Int = 0,
    val strokeWidth: Int = 0,
    val iconSize: Int = 0,
    val iconCentered: Boolean = false,
    val borderlessRipple: Boolean = false,
) {
    companion object {
        /** The attributes set on the view in its layout, over the theme's netflixTextViewStyle. */
        fun fromAttributeSet(context: Context, attrs: AttributeSet?): NetflixButtonAttributes =
            read(context.obtainStyledAttributes(attrs, R.styleable.NetflixTextButton, R.attr.netflixTextViewStyle, 0))

        /** The attributes of the given style. */
        fun fromStyle(context: Context, style: Int): NetflixButtonAttributes =
            read(context.obtainStyledAttributes(style, R.styleable.NetflixTextButton))

        private fun read(a: TypedArray): NetflixButtonAttributes {
            try {
                val defaults = NetflixButtonAttributes()
                val textColor = a.getColorStateList(R.styleable.NetflixTextButton_nfbTextColor) ?: defaults.textColor
                return NetflixButtonAttributes(
                    a.getColorStateList(R.styleable.NetflixTextButton_nfbStrokeColor) ?: defaults.strokeColor,
                    a.getColorStateList(R.styleable.NetflixTextButton_nfbButtonColor) ?: defaults.buttonColor,
                    textColor,
                    a.getColorStateList(R.styleable.NetflixTextButton_nfbIconColor) ?: textColor,
                    a.getColor(R.styleable.NetflixTextButton_nfbRippleColor, defaults.rippleColor),
                    a.getDimensionPixelSize(R.styleable.NetflixTextButton_nfbCornerRadius, defaults.cornerRadius),
                    a.getDimensionPixelSize(R.styleable.NetflixTextButton_nfbStrokeWidth, defaults.strokeWidth),
                    a.getDimensionPixelSize(R.styleable.NetflixTextButton_nfbIconSize, defaults.iconSize),
                    a.getBoolean(R.styleable.NetflixTextButton_nfbIconCentered, defaults.iconCentered),
                    a.getBoolean(R.styleable.NetflixTextButton_nfbBorderlessRipple, defaults.borderlessRipple),
                )
            } finally {
                a.recycle()
            }
        }
    }
}
