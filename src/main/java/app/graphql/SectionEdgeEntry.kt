/*
 * Pairs a GraphQL typename with a required LabeledItemData named pinotSectionEdge, and since both
 * are non-null, equals and hashCode compare them without null checks.
 */
package app.graphql

import app.graphql2.LabeledItemData
import com.unity3d.player.UnityPlayerActivity

class SectionEdgeEntry(val typename: String, val pinotSectionEdge: LabeledItemData) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionEdgeEntry) return false
        val that = other
        if (typename != that.typename) return false
        if (pinotSectionEdge != that.pinotSectionEdge) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // The result is 31 times the typename hash plus the edge hash, so hashes 3 and 4 give 97.
        result = 31 * result + pinotSectionEdge.hashCode()
        return result
    }

    /**
     * Each field value comes after its own adjustValue label.
     */
    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03240A0602270B2714453E31151E15170011000453")).append(typename).append(UnityPlayerActivity.adjustValue("42501D08000E1336170D04040E002403021753")).append(pinotSectionEdge).append(')').toString()
}
