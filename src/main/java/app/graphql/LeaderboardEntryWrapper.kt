/*
 * Pairs a GraphQL typename with an optional PagedDataFragment called leaderboardEntry, and both
 * fields take part, in that order, in equals, hashCode and toString.
 */
package app.graphql

import app.graphql2.PagedDataFragment
import com.unity3d.player.UnityPlayerActivity

class LeaderboardEntryWrapper(val typename: String, val leaderboardEntry: PagedDataFragment?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardEntryWrapper) return false
        val that = other
        if (typename != that.typename) return false
        if (leaderboardEntry != that.leaderboardEntry) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // The result is 31 times the typename hash plus the entry hash, with null counting as 0,
        // so a typename hash of 2 and a null entry give 62.
        result = 31 * result + (leaderboardEntry?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2D051F130B0F13351E0F0908132B0F13170B462F32151711020B13031550")).append(typename).append(UnityPlayerActivity.adjustValue("425001040F0502171001111F052B0F13170B53")).append(leaderboardEntry).append(')').toString()
}
