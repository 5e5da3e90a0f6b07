/*
 * Nullable key/url pair whose toString joins adjustValue labels with both values, printing "null"
 * for absent ones.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class ArtworkSource(
    val key: String?,
    val url: String?
) {
    override fun toString() = buildString {
        append(UnityPlayerActivity.adjustValue("2F02191601130C4D190B0950")).append(key)
        append(UnityPlayerActivity.adjustValue("42501813025C"))
        append(url)
        append(')')
    }
}
