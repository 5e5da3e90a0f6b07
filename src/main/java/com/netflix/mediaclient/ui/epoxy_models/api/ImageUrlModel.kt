package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.netflix.nfgsdk.R

/** An image item of a list, loaded from [url], over [backgroundColor] when given. */
abstract class ImageUrlModel : EpoxyModelWithHolder<ImageUrlModel.Holder>() {
    var url: String? = null
    var contentDescription: CharSequence? = null
    var backgroundColor: Int? = null
    var onClick: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.epoxy_image_url

    override fun bind(holder: Holder) {
        val image = holder.image
        Glide.with(image).load(url).into(image)
        image.contentDescription = contentDescription
        backgroundColor?.let { image.setBackgroundColor(it) }
        image.setOnClickListener(onClick)
        image.isClickable = onClick != null
    }

    override fun unbind(holder: Holder) {
        Glide.with(holder.image).clear(holder.image)
    }

    class Holder : KotlinEpoxyHolder() {
        val image: ImageView by bind(R.id.image)
    }
}
