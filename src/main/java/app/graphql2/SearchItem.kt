/*
 * Pairs a type name with a NodeFragment. toString surrounds the type name with adjustValue labels,
 * then appends the fragment's own toString and ')'.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class SearchItem(
    val __typename: String,
    val movieOrShowEntity: NodeFragment
) {
    override fun toString() = buildString {
        append(UnityPlayerActivity.adjustValue("3B1E0407070403201C1A191918463E38110B1E15030003045A")).append(__typename).append(UnityPlayerActivity.adjustValue("4250000E1808022A003D1802162B0F130C06174D"))
        append(movieOrShowEntity)
        append(')')
    }
}
