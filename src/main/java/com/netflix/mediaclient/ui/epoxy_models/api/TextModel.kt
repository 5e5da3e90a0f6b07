package com.netflix.mediaclient.ui.epoxy_models.api

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.nfgsdk.R

/** A text item of a list: [text], or the string [stringId] when there is no text. */
abstract class TextModel : EpoxyModelWithHolder<TextModel.Holder>() {
    var text: CharSequence? = null
    var stringId: Int = 0
    var linksClickable: Boolean = false
    open var isSticky: Boolean = false
    var onClick: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.epoxy_text

    override fun bind(holder: Holder) {
        val textView = holder.text
        when {
            text != null -> textView.text = text
            stringId != 0 -> textView.setText(stringId)
            else -> textView.text = null
        }
        textView.movementMethod = if (linksClickable) LinkMovementMethod.getInstance() else null
        textView.setOnClickListener(onClick)
        textView.isClickable = onClick != null
    }

    class Holder : KotlinEpoxyHolder() {
        val text: TextView by bind(R.id.text)
    }
}
