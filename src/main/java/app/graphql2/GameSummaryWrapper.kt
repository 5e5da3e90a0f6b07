/*
 * Pairs a __typename with a non-null ListItemData and prints both through a custom toString built
 * from adjustValue labels.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

// Wrapper data class for GameSummary
data class GameSummaryWrapper(
    val __typename: String,
    val gameSummary: ListItemData,
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("211E2A0003044F3A2D1A091D0400000A004F")).append(__typename)
            .append(UnityPlayerActivity.adjustValue("42500A00030434101F03111F1853")).append(gameSummary).append(')')
            .toString()
}
