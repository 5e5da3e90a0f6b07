package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.nfgsdk.R

/** An empty item of a list, [width] by [height] pixels (the layout's own size where null). */
abstract class SpacerModel : EpoxyModelWithHolder<KotlinEpoxyHolder>() {
    var width: Int? = null
    var height: Int? = null
    var visibility: Int = View.VISIBLE
    var clickListener: View.OnClickListener? = null
    var optInMeasuring: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.epoxy_spacer

    override fun createNewHolder(parent: ViewParent): KotlinEpoxyHolder = KotlinEpoxyHolder()

    override fun bind(holder: KotlinEpoxyHolder) {
        val view = holder.view
        view.layoutParams?.let { params ->
            width?.let { params.width = it }
            height?.let { params.height = it }
            view.layoutParams = params
        }
        view.visibility = visibility
        view.setOnClickListener(clickListener)
        view.isClickable = clickListener != null
    }
}
