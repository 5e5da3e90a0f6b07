package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * The SDK's image view: shows an image loaded from a URL, with a placeholder until it arrives
 * (and instead of it when there is no URL or the load fails).
 */
open class NetflixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun showImage(url: String?, placeholder: Drawable?) {
        if (url.isNullOrEmpty()) {
            Glide.with(this).clear(this)
            setImageDrawable(placeholder)
            return
        }
        Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
    }
}
