/*
 * Wraps a present Optional, kept under the wider Optional type, and bases equality and hashing on
 * that value alone, so two wrappers match exactly when their Optionals are equal.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

class OptionalWrapper01 (value: Optional.Present<*>) {
    val value: Optional<*> = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionalWrapper01) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * The text is a prefix returned by adjustValue, then the value, then ')'.
     */
    override fun toString(): String {
        return OptionalStringAppender.appendOptionalChar(
            StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A080216310F0202141D040B36170D04040E00280915071A580F001D045A")),
            value, ')'
        )
    }
}
