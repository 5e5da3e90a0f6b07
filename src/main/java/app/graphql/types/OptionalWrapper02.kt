/*
 * Holds a present Optional, typed as plain Optional, and compares and hashes wrappers by that
 * value alone, so equal Optionals give equal wrappers and equal hash codes.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

class OptionalWrapper02 (value: Optional.Present<*>) {
    val value: Optional<*> = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionalWrapper02) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * OptionalStringAppender joins a prefix from adjustValue, the wrapped value and a closing ')'.
     */
    override fun toString(): String {
        return OptionalStringAppender.appendOptionalChar(
            StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A080216370004041517351500131A1D080F1A23061617271E1D141A4904041C261103050204220B060704142A070F03164F")),
            value, ')'
        )
    }
}
