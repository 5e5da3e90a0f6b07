/*
 * Pairs a GraphQL __typename with a basicImage value, comparing and hashing both fields; toString
 * places the two between prefix text and a closing parenthesis.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class BasicImageItem(
        val __typename: String,
        val basicImage: NameDescription
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicImageItem) return false

        if (__typename != other.__typename) return false
        if (basicImage != other.basicImage) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the __typename hash plus the basicImage hash.
        var result = __typename.hashCode()
        result = 31 * result + basicImage.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder(UnityPlayerActivity.adjustValue(""))
        builder.append(__typename)
        builder.append(UnityPlayerActivity.adjustValue(""))
        builder.append(basicImage)
        builder.append(')')
        return builder.toString()
    }

}
