/*
 * Pairs a required typename with a NameDescription and prints both through a custom toString.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class BasicImageHolder(
    val typename: String,
    val basicImage: NameDescription
) {
    /**
     * Each label comes from adjustValue, and a parenthesis closes the text.
     */
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("38151F1507020609331C041A0E1C0A4F3A2D1A091D0400000A004F") + typename +
            UnityPlayerActivity.adjustValue("42500F001D08042C1F0F17085C") + basicImage + ")"
}
