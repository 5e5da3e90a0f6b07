/*
 * Wraps a nullable string, and equals and hashCode rely only on that string, with a null value
 * hashing to 0.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class ValueWrapper(val value: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueWrapper) return false
        val that = other
        if (value != that.value) return false
        return true
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2011000446170609070B4D")).append(value).append(')').toString()
}
