package app.graphql

import com.unity3d.player.UnityPlayerActivity

/**
 * Wraps one nullable string value, and two wrappers are equal when their strings are equal or both
 * are null.
 */
class ValueWrapperB(val value: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueWrapperB) return false
        val that = other
        if (value != that.value) return false
        return true
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    /**
     * A null value prints as "null".
     */
    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("221F0E0002081D00162A151E021C0817111B011E45170F0D12004F")).append(value).append(')').toString()
}
