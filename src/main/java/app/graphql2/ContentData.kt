/*
 * Apollo fragment data that wraps one nullable content value. Its toString joins a prefix from
 * adjustValue, the content and a closing parenthesis.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

data class ContentData(@JvmField val content: RatingInfo?) : Fragment.Data {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("291100042D0E09111700042C051808140A0017580E0E0015020B062F141B081D0E151C4F") +
            content + ')'
}
