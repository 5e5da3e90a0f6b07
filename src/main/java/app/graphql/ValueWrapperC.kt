package app.graphql

import com.unity3d.player.UnityPlayerActivity

/**
 * Wraps one nullable string, and equality and hashing follow that string alone, with null giving
 * hash 0.
 */
class ValueWrapperC(val value: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueWrapperC) return false
        val that = other
        if (value != that.value) return false
        return true
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    /**
     * A null value prints as "null".
     */
    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("221F0E0002081D00163D041F0800064F13130205085C")).append(value).append(')').toString()
}
