/*
 * Pairs a required __typename with a required pinotUIEntity. Its toString places labels from
 * adjustValue between both values and ends with a parenthesis.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class EntityUiWrapper(val __typename: String, val pinotUIEntity: DetailFragment2) {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("201F0904463E38110B1E15030003045A") + __typename +
            UnityPlayerActivity.adjustValue("42501D08000E13303B2B1E19081A185A") + pinotUIEntity + ')'
}
