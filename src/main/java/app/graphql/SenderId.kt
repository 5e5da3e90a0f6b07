/*
 * Holds one nullable sender id string, which alone decides equality, hashing and the printed form.
 */
package app.graphql

class SenderId(val senderId: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SenderId) return false
        // Two instances with null ids are equal.
        return senderId == other.senderId
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, matching the rule that null ids are equal.
        return senderId?.hashCode() ?: 0
    }

    override fun toString(): String {
        val b = StringBuilder().append(com.unity3d.player.UnityPlayerActivity.adjustValue("211E23263E27150C1700141E09071138371704150E15270F110C060F04040E00321206110B031E491D040901171C39095C")).append(senderId)
        return b.append(')').toString()
    }
}
