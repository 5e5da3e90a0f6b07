/*
 * Holds one nullable description string and compares, hashes and prints instances by that field
 * alone.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class DescriptionHolder2(val description: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescriptionHolder2) return false
        val that = other
        if (description != that.description) return false
        return true
    }

    override fun hashCode(): Int = description?.hashCode() ?: 0

    /**
     * Prints the label returned by UnityPlayerActivity.adjustValue, then the description ("null"
     * when absent), then ')'.
     */
    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("211E23263E310B040B0B0232311C040100001C15092D0F0F0010130915240F18000B0C162B021F0E1C490300010D0204111A08080B4F")).append(description).append(')').toString()
}
