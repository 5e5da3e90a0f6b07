/*
 * Pairs a typename with a NameDescription. toString uses one StringBuilder to join two adjustValue
 * labels, both values and a closing ')' in that order.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class ImageContainer(
    val typename: String,
    val basicImage: NameDescription
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("2713020F463E38110B1E15030003045A")).append(typename)
            .append(UnityPlayerActivity.adjustValue("42500F001D08042C1F0F17085C")).append(basicImage).append(')').toString()
}
