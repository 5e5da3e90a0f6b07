/*
 * Pairs a __typename string with an optional leaderboard group. Both fields take part in equality,
 * and both are combined into the hash.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class LeaderboardRef3(
    val __typename: String,
    val onNGPLeaderboard: LeaderboardGroup?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardRef3) return false
        if (__typename != other.__typename) return false
        // A null group equals only another null group; otherwise LeaderboardGroup.equals decides.
        return onNGPLeaderboard == other.onNGPLeaderboard
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Standard 31-multiplier combination; a null group adds 0, so the result is 31 times the
        // typename hash.
        result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each field follows its own decoded label, and the group prints as "null" when it is
        // absent.
        return StringBuilder(UnityPlayerActivity.adjustValue("20171D2D0B000300000C1F0C130A49383A061700080F0F0C0258"))
            .append(__typename).append(UnityPlayerActivity.adjustValue("4250020F20263729170F1408130C0E06171653")).append(onNGPLeaderboard)
            .append(')').toString()
    }
}
