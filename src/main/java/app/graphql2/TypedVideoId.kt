/*
 * Pairs a __typename with an integer videoId. Its toString writes both after labels from
 * adjustValue and ends with a closing parenthesis.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class TypedVideoId(
    val __typename: String,
    val videoId: Int
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("381909040149383A061700080F0F0C0258"))
            .append(__typename).append(UnityPlayerActivity.adjustValue("42501B080A04082C1653"))
            .append(videoId).append(')').toString()
}
