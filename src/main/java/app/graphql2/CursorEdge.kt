/*
 * Pairs a cursor string with a nullable node, with equality and hashing over both fields.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class CursorEdge(
        val cursor: String,
        val node: CarouselSectionWrapper?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CursorEdge) return false

        if (cursor != other.cursor) return false
        if (node != other.node) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cursor.hashCode()
        // A null node adds 0, so an edge without a node hashes to 31 times the cursor's hash.
        result = 31 * result + (node?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder(UnityPlayerActivity.adjustValue(""))
        builder.append(cursor)
        builder.append(UnityPlayerActivity.adjustValue(""))
        // A null node prints as the text null.
        builder.append(node)
        builder.append(')')
        return builder.toString()
    }

}
