package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class GameItem(
    val __typename: String,
    val gameSummary: GameSummary,
    val gameArtwork: SingleFieldData
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("3D19000802001522130315453E31151E15170011000453"))
            .append(__typename)
            .append(UnityPlayerActivity.adjustValue("42500A00030434101F03111F1853"))
            .append(gameSummary)
            .append(UnityPlayerActivity.adjustValue("42500A000304261706191F1F0A53"))
            .append(gameArtwork)
            .append(')')
            .toString()
}
