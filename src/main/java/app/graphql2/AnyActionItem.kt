/*
 * Pairs a GraphQL __typename with an anyAction value and gives it value semantics: two items are
 * equal only when both fields are equal.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class AnyActionItem(
        val __typename: String,
        val anyAction: DetailFragment
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnyActionItem) return false

        if (__typename != other.__typename) return false
        if (anyAction != other.anyAction) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the __typename hash plus the anyAction hash.
        var result = __typename.hashCode()
        result = 31 * result + anyAction.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder(UnityPlayerActivity.adjustValue(""))
        builder.append(__typename)
        builder.append(UnityPlayerActivity.adjustValue(""))
        builder.append(anyAction)
        builder.append(')')
        return builder.toString()
    }

}
