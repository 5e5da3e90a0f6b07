/*
 * Wraps the nullable checkAccess result of a GraphQL mutation as Mutation.Data, and two instances
 * are equal exactly when their checkAccess values are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

class CheckAccessData(val checkAccess: NGPAccessResult?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckAccessData) return false
        val that = other
        if (checkAccess != that.checkAccess) return false
        return true
    }

    /**
     * A null checkAccess hashes to 0, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int = checkAccess?.hashCode() ?: 0

    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F00153106150E0A2F020400011D4D")).append(checkAccess).append(')').toString()
}
