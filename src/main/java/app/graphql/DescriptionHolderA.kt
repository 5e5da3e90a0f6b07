/*
 * Holds a single nullable description, and equality and hashing depend only on it, so two holders
 * with null descriptions are equal.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class DescriptionHolderA(val description: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescriptionHolderA) return false
        val that = other
        if (description != that.description) return false
        return true
    }

    override fun hashCode(): Int = description?.hashCode() ?: 0

    /**
     * Prints the adjustValue label, the description or "null", and a closing ')'.
     */
    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("211E23263E27150C1700141E090711382C1C181919001A08080B3C01042B0E1B0F0320001C1F1F490A0414060007001908010F5A")).append(description).append(')').toString()
}
