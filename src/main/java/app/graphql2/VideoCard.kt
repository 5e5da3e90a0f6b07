/*
 * Holds a typename, an Int videoId and two nullable values, artwork and onViewable. toString
 * chains all four through one StringBuilder, putting an adjustValue label before each value and
 * ')' at the end.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class VideoCard(
    val typename: String,
    val videoId: Int,
    val artwork: ApiEndpoint?,
    val onViewable: RuntimeInfo?
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("381909040149383A061700080F0F0C0258")).append(typename)
            .append(UnityPlayerActivity.adjustValue("42501B080A04082C1653")).append(videoId)
            .append(UnityPlayerActivity.adjustValue("42500C131A1608171953")).append(artwork)
            .append(UnityPlayerActivity.adjustValue("4250020F38080212130C1C085C")).append(onViewable).append(')').toString()
}
