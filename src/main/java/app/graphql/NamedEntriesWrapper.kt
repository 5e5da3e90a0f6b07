/*
 * Couples a non-null name with an optional LeaderboardEntriesFragment called moreEntries and
 * compares, hashes and prints instances by both fields.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class NamedEntriesWrapper(val name: String, val moreEntries: LeaderboardEntriesFragment?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedEntriesWrapper) return false
        val that = other
        if (name != that.name) return false
        if (moreEntries != that.moreEntries) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The result is 31 times the name hash plus the moreEntries hash, and a missing fragment
        // adds 0, so a name hash of 5 alone gives 155.
        result = 31 * result + (moreEntries?.hashCode() ?: 0)
        return result
    }

    /**
     * Two separate adjustValue labels come before the two field values.
     */
    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("211E23263E2D0204160B020F0E0F13034D1C0F1D085C")).append(name).append(UnityPlayerActivity.adjustValue("4250000E1C04220B061C19081253")).append(moreEntries).append(')').toString()
}
