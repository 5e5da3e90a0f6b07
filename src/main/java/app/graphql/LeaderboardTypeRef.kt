/*
 * Pairs a required __typename with an optional onNGPLeaderboard part, so callers can check the
 * name or test that part for null.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class LeaderboardTypeRef(val __typename: String, val onNGPLeaderboard: NamedEntriesWrapper?) {
    override fun toString(): String = UnityPlayerActivity.adjustValue("20171D2D0B000300000C1F0C130A49383A061700080F0F0C0258") + __typename +
        UnityPlayerActivity.adjustValue("4250020F20263729170F1408130C0E06171653") + onNGPLeaderboard + ')'
}
