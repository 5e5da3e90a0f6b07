/*
 * Pairs a __typename with a non-null PagedDataFragment. toString joins labels from adjustValue
 * with both values and a closing parenthesis.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

// Wrapper data class for LeaderboardEntry
data class LeaderboardEntryWrapper(
    val __typename: String,
    val leaderboardEntry: PagedDataFragment,
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("201F0904463E38110B1E15030003045A")).append(__typename)
            .append(UnityPlayerActivity.adjustValue("425001040F0502171001111F052B0F13170B53")).append(leaderboardEntry).append(')')
            .toString()
}
