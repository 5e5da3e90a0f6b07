/*
 * Carries a __typename and an optional PagedDataFragment from app.graphql2, and its toString
 * concatenates adjusted labels with both values.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.graphql2.PagedDataFragment

data class LeaderboardEntryItem(
    val __typename: String,
    val leaderboardEntry: PagedDataFragment?,
) {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("2D051F130B0F13351E0F0908132B0F13170B462F32151711020B13031550") +
            __typename +
            UnityPlayerActivity.adjustValue("425001040F0502171001111F052B0F13170B53") +
            leaderboardEntry + ")"
}
