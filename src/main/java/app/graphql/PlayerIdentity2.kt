/*
 * Pairs a required id with an optional HandleResult. Both fields decide equality and both feed a
 * 31-based hash.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class PlayerIdentity2(
    val id: String,
    val publicIdentity: HandleResult?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerIdentity2) return false
        if (id != other.id) return false
        // Two identities with the same id but different publicIdentity values are not equal.
        return publicIdentity == other.publicIdentity
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // When publicIdentity is null, the result is 31 * id.hashCode() + 0.
        result = 31 * result + (publicIdentity?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // StringBuilder.append writes "null" for a missing publicIdentity, so printing it never
        // throws.
        return StringBuilder(UnityPlayerActivity.adjustValue("211E23263E3112071E071338120B134F0C1653")).append(id)
            .append(UnityPlayerActivity.adjustValue("42501D140C0D0E063B0A15031507151E58")).append(publicIdentity).append(')')
            .toString()
    }
}
