/*
 * Matches the leaderboard holder in the same package, except that the entries may be null. The
 * typename and entries together decide equality, hashing and the text form.
 */
package app.graphql

import app.graphql2.ItemsFragmentData
import com.unity3d.player.UnityPlayerActivity

data class NullableLeaderboardEntries(val __typename: String, val leaderboardEntries: ItemsFragmentData?) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("3E1C0C180B1324001C1A0204022B0F13171B0B03453E31151E15170011000453"))
            .append(__typename).append(UnityPlayerActivity.adjustValue("425001040F0502171001111F052B0F13171B0B0350"))
            .append(leaderboardEntries).append(')').toString()

    /**
     * Two objects that both lack entries are equal when their typenames match, because null ==
     * null holds.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is NullableLeaderboardEntries &&
            __typename == other.__typename &&
            leaderboardEntries == other.leaderboardEntries

    /**
     * Null entries add 0, so a typename hash of 4 with no entries gives 124.
     */
    override fun hashCode(): Int = 31 * __typename.hashCode() + (leaderboardEntries?.hashCode() ?: 0)
}
