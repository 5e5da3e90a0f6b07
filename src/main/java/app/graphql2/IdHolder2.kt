/*
 * Holds one non-null id string, which toString writes after an adjustValue label and closes with a
 * parenthesis.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class IdHolder2(
    val id: String
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("211E3D08000E1336060F0219260F0C0224111A19020F46080358"))
            .append(id).append(')').toString()
}
