package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

/**
 * Fragment data in which link is required, while image may be null.
 */
data class ContentFragmentData(
    @JvmField val typename: String,
    @JvmField val image: TypedAchievement?,
    @JvmField val link: AchievementRef,
) : Fragment.Data {
    /**
     * Replaces the data-class default text; image may print as null.
     */
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("2F1305080B170208170004450F0F0C0258") + typename +
            UnityPlayerActivity.adjustValue("425009040808090C06071F035C") + image +
            UnityPlayerActivity.adjustValue("42501E150F1512164F") + link + ")"
}
