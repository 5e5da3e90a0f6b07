package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.graphics.drawable.Drawable
import android.view.ViewParent
import com.netflix.mediaclient.ui.achievements.SublistTitlesController.SublistType
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener

/**
 * The model that the Epoxy processor would generate from [AchievementCardModel]: a setter per attribute that
 * returns the model (the controller chains them), the holder's creation, and equality by attributes, which Epoxy's
 * diff uses to rebind only the cards that changed.
 */
class AchievementCardModel_ : AchievementCardModel() {
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun id(key: CharSequence?): AchievementCardModel_ = apply { super.id(key) }
    fun fallbackImage(value: Drawable?) = apply { onMutation(); fallbackImage = value }
    fun achievementImageUrl(value: String?) = apply { onMutation(); achievementImageUrl = value }
    fun title(value: String?) = apply { onMutation(); title = value }
    fun description(value: String?) = apply { onMutation(); description = value }
    fun statusText(value: Pair<String, String>?) = apply { onMutation(); statusText = value }
    fun background(value: Drawable?) = apply { onMutation(); background = value }
    fun highlight(value: Boolean) = apply { onMutation(); highlight = value }
    fun sublistType(value: SublistType?) = apply { onMutation(); sublistType = value }
    fun posInSublist(value: Int) = apply { onMutation(); posInSublist = value }
    fun opacity(value: Float) = apply { onMutation(); opacity = value }
    fun opacity(): Float = opacity
    fun renderCompletionListener(value: RenderCompletionListener?) = apply { onMutation(); renderCompletionListener = value }

    private fun attributes(): List<Any?> =
        listOf(fallbackImage, achievementImageUrl, title, description, statusText, background, highlight, sublistType, posInSublist, opacity)

    override fun equals(other: Any?): Boolean =
        other is AchievementCardModel_ && super.equals(other) && attributes() == other.attributes()

    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()
}
