package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

/**
 * A [NetflixTextButton]'s background: a rounded shape filled with the button colour and stroked with
 * the stroke colour, under a ripple of the ripple colour (bounded by the shape unless borderless).
 */
class NetflixButtonDrawable(attributes: NetflixButtonAttributes) : RippleDrawable(
    ColorStateList.valueOf(attributes.rippleColor),
    shapeOf(attributes),
    if (attributes.borderlessRipple) null else shapeOf(attributes),
)

private fun shapeOf(attributes: NetflixButtonAttributes): GradientDrawable =
    GradientDrawable().apply {
        cornerRadius = attributes.cornerRadius.toFloat()
        color = attributes.buttonColor
        setStroke(attributes.strokeWidth, attributes.strokeColor)
    }
