/*
 * Wraps a single id string with value equality; the hash is the string's own hash, so
 * ProfileId("a") and "a" hash alike.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class ProfileId(
        val id: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileId) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder(UnityPlayerActivity.adjustValue(""))
        builder.append(id)
        builder.append(')')
        return builder.toString()
    }

}
