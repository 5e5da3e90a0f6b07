/*
 * Holds optional display fields. Its toString writes a prefix, then each value after its own label
 * in declaration order, and closes with ')'; a null field prints as null.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class DisplayInfo(
    val id: Int?,
    val displayName: String?,
    val isDisplayable: Boolean?
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("3A110A4907055A"))
            .append(id)
            .append(UnityPlayerActivity.adjustValue("425009081D110B040B2011000453"))
            .append(displayName)
            .append(UnityPlayerActivity.adjustValue("425004122A0814151E0F090C0302045A"))
            .append(isDisplayable)
            .append(')')
            .toString()
}
