/*
 * Models a polymorphic reference: __typename carries the concrete type name, and onNGPLeaderboard
 * holds the type-specific fields and may be null.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class LeaderboardRef2(
        val __typename: kotlin.String,
        val onNGPLeaderboard: RecurringEntryInfo?
) {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is app.graphql.LeaderboardRef2) return false
        if (__typename != other.__typename) return false
        if (onNGPLeaderboard != other.onNGPLeaderboard) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Multiplies the __typename hash by 31 and adds the optional part's hash, or 0 when it is
        // null; for example, a typename hash of 1 with a null part gives 31.
        return __typename.hashCode() * 31 + (onNGPLeaderboard?.hashCode() ?: 0)
    }

    override fun toString(): kotlin.String = StringBuilder(UnityPlayerActivity.adjustValue("20171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D044F3A2D1A091D0400000A004F"))
            .append(__typename)
            .append(UnityPlayerActivity.adjustValue("4250020F20263729170F1408130C0E06171653"))
            .append(onNGPLeaderboard)
            .append(')')
            .toString()
}
