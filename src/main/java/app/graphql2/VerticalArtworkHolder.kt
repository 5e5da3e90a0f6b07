/*
 * Wraps an optional BasicImageHolder. Its toString writes that value, or the text "null", after an
 * adjustValue prefix and closes with a parenthesis.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class VerticalArtworkHolder(
    val verticalArtwork: app.graphql2.BasicImageHolder?
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("2D1F03150B1913101302311F15190E150E5A18151F1507020609331C041A0E1C0A5A"))
            .append(verticalArtwork).append(')').toString()
}
