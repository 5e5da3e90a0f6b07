/*
 * Pairs a __typename with a non-null DetailFragment2 and overrides toString, building labelled
 * text from adjustValue strings, the two values and ')'.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

// Wrapper data class for PinotUIEntity
data class PinotUIEntityWrapper(
    val __typename: String,
    val pinotUIEntity: DetailFragment2,
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("2B1E19081A184F3A2D1A091D0400000A004F")).append(__typename)
            .append(UnityPlayerActivity.adjustValue("42501D08000E13303B2B1E19081A185A")).append(pinotUIEntity).append(')')
            .toString()
}
