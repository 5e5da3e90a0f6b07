/*
 * Query.Data wrapping an optional list of PlayerLookupResult2, and since comparison and hashing go
 * to the list, both the order and the contents of the entries matter.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

class PlayersData2(val players: List<PlayerLookupResult2>?) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayersData2) return false
        val that = other
        if (players != that.players) return false
        return true
    }

    /**
     * A null list hashes to 0.
     */
    override fun hashCode(): Int = players?.hashCode() ?: 0

    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F001522021114041C125A")).append(players).append(')').toString()
}
