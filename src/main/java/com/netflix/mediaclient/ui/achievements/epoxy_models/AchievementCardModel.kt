package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.achievements.SublistTitlesController.SublistType
import com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * An achievement's card in the achievements lists: its image (the [fallbackImage] trophy where there is no URL),
 * title, description and status ([statusText]: the text shown, then the one read out), on its [background], at
 * [opacity]. [highlight] marks the recent ones (GlowShadowItemDecoration draws their glow); [sublistType] and
 * [posInSublist] place it in the unlocked or locked part of the list.
 */
abstract class AchievementCardModel : EpoxyModelWithHolder<AchievementCardModel.Holder>() {
    var fallbackImage: Drawable? = null
    var achievementImageUrl: String? = null
    var title: String? = null
    var description: String? = null
    var statusText: Pair<String, String>? = null
    var background: Drawable? = null
    var highlight: Boolean = false
    var sublistType: SublistType? = null
    var posInSublist: Int = 0
    var opacity: Float = 1f
    var renderCompletionListener: RenderCompletionListener? = null

    override fun getDefaultLayout(): Int = R.layout.achievement_card

    override fun bind(holder: Holder) {
        holder.card.background = background
        holder.card.alpha = opacity
        holder.image.showImage(achievementImageUrl, fallbackImage)
        holder.title.text = title
        holder.description.text = description
        holder.status.visibility = if (statusText == null) View.GONE else View.VISIBLE
        holder.status.text = statusText?.first
        holder.status.contentDescription = statusText?.second
        renderCompletionListener?.onRenderEnded(RenderCompletionReason.Completed)
    }

    class Holder : KotlinEpoxyHolder() {
        val card: View by bind(R.id.card)
        val image: NetflixImageView by bind(R.id.achievement_image)
        val title: NetflixTextView by bind(R.id.title)
        val description: NetflixTextView by bind(R.id.description)
        val status: NetflixTextView by bind(R.id.status)
    }
}
