/*
 * Value holder pairing a __typename string with optional CardFragmentData, with equality, hashing
 * and toString defined over both properties.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class PinotSection(
    val __typename: String,
    val pinotSectionData: CardFragmentData?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotSection) return false
        if (__typename != other.__typename) return false
        if (pinotSectionData != other.pinotSectionData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Combines the two hashes with multiplier 31, using 0 for a null pinotSectionData. For
        // example, a typename hash of 5 with null data gives 31*5+0 = 155.
        result = 31 * result + (pinotSectionData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return UnityPlayerActivity.adjustValue("201F0904463E38110B1E15030003045A") + __typename +
            UnityPlayerActivity.adjustValue("42501D08000E1336170D04040E002506111353") + pinotSectionData + ")"
    }
}
