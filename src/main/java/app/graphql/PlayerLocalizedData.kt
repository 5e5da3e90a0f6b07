/*
 * Value object for a player entry, made of a GraphQL typename, a non-null playerId and an optional
 * ValueHolder2 localized description, with all three compared in equals and folded into hashCode.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class PlayerLocalizedData(val typename: String, val playerId: String, val localizedDescription: ValueHolder2?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerLocalizedData) return false
        val that = other
        if (typename != that.typename) return false
        if (playerId != that.playerId) return false
        if (localizedDescription != that.localizedDescription) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + playerId.hashCode()
        // Each step multiplies the running value by 31 before adding the next hash, so typename
        // hash 1, playerId hash 2 and a null description give (31*1+2)*31 = 1023.
        result = 31 * result + (localizedDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("211E23263E310B040B0B02210E010A1215371C020213463E38110B1E15030003045A")).append(typename).append(UnityPlayerActivity.adjustValue("42501D0D0F1802173B0A4D")).append(playerId).append(UnityPlayerActivity.adjustValue("4250010E0D000B0C080B1429041D02150C021A19020F53")).append(localizedDescription).append(')').toString()
}
