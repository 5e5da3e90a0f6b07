/*
 * Wraps a present Optional under the wider Optional type; equality and the hash code both come
 * only from that value, so they stay consistent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

class OptionalWrapper03 (value: Optional.Present<*>) {
    val value: Optional<*> = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionalWrapper03) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Output is a prefix from adjustValue followed by the value and ')'.
     */
    override fun toString(): String {
        return OptionalStringAppender.appendOptionalChar(
            StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A080216350F1D08123D050C2D1D03153D0009042E0B021B0445030F120258")),
            value, ')'
        )
    }
}
