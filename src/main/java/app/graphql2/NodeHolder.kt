/*
 * Wraps one non-null node and delegates equality and hashing to it, so a holder's hash equals its
 * node's hash.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class NodeHolder(
        val node: LeaderboardEntryWrapper
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeHolder) return false

        if (node != other.node) return false

        return true
    }

    override fun hashCode(): Int {
        return node.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder(UnityPlayerActivity.adjustValue(""))
        // toString places the node between prefix text and a closing parenthesis.
        builder.append(node)
        builder.append(')')
        return builder.toString()
    }

}
