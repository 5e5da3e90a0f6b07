/*
 * Pairs a required name with an optional fragment of further leaderboard entries; the pair is
 * compared, hashed and printed by both fields.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class NamedEntries(
        val name: kotlin.String,
        val moreEntries: LeaderboardEntriesFragment?
) {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is app.graphql.NamedEntries) return false
        if (name != other.name) return false
        if (moreEntries != other.moreEntries) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Multiplies the name hash by 31 and adds the fragment hash, or 0 when moreEntries is
        // null; equal names with one null fragment and one present fragment are unequal.
        return name.hashCode() * 31 + (moreEntries?.hashCode() ?: 0)
    }

    override fun toString(): kotlin.String = StringBuilder(UnityPlayerActivity.adjustValue("211E23263E2D0204160B020F0E0F13034D1C0F1D085C"))
            .append(name)
            .append(UnityPlayerActivity.adjustValue("4250000E1C04220B061C19081253"))
            .append(moreEntries)
            .append(')')
            .toString()
}
