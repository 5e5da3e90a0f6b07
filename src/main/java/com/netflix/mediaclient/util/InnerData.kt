package com.netflix.mediaclient.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Styles a button's compound icons. */
object InnerData {
    /** The icon tinted with [iconColor] and sized [iconSize] square (its own size when 0); null stays null. */
    @JvmStatic
    fun applyIconStyle(icon: Drawable?, iconColor: ColorStateList, iconSize: Int): Drawable? {
        if (icon == null) {
            return null
        }
        val styled = DrawableCompat.wrap(icon.mutate())
        DrawableCompat.setTintList(styled, iconColor)
        if (iconSize > 0) {
            styled.setBounds(0, 0, iconSize, iconSize)
        } else {
            styled.setBounds(0, 0, styled.intrinsicWidth, styled.intrinsicHeight)
        }
        return styled
    }
}
