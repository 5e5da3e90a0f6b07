/*
 * Query.Data result whose single nullable field, sectionEdgeById, decides equality and hash, and
 * an absent edge hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

class SectionEdgeByIdData(val sectionEdgeById: SectionEdgeEntry?) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionEdgeByIdData) return false
        val that = other
        if (sectionEdgeById != that.sectionEdgeById) return false
        return true
    }

    override fun hashCode(): Int = sectionEdgeById?.hashCode() ?: 0

    /**
     * Prints the adjustValue label, then the entry's toString or "null", then ')'.
     */
    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2A11190046110E0B1D1A2308021A08080B370A17082317280358")).append(sectionEdgeById).append(')').toString()
}
