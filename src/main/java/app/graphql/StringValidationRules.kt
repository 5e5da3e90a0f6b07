/*
 * Holds optional validation limits for a string: a minimum length, a maximum length and a pattern.
 * Nothing here checks any input against them.
 */
package app.graphql

import app.sections.ToStringHelper
import com.unity3d.player.UnityPlayerActivity

data class StringValidationRules(
    val minLength: Int?,
    val maxLength: Int?,
    val validationPattern: String?
) {
    /**
     * The builder already holds the prefix and both lengths; appendAndBuild receives the pattern
     * label, the pattern and ')'.
     */
    override fun toString(): String =
        ToStringHelper.appendAndBuild(
            StringBuilder(UnityPlayerActivity.adjustValue("3B030813220E000C1C2714450C070F2B001C0904055C"))
                .append(minLength).append(UnityPlayerActivity.adjustValue("42500000162D020B151A1850")).append(maxLength)
                .append(UnityPlayerActivity.adjustValue("42501B000208030406071F03310F15130000004D")),
            validationPattern,
            ')'
        )

    override fun equals(other: Any?): Boolean =
        this === other || other is StringValidationRules &&
            minLength == other.minLength &&
            maxLength == other.maxLength &&
            validationPattern == other.validationPattern

    /**
     * Null parts hash as 0. For example, min 3 with no max and no pattern gives 31 * (31 * 3) =
     * 2883, and a null length hashes the same as 0.
     */
    override fun hashCode(): Int =
        31 * (31 * (minLength ?: 0) + (maxLength ?: 0)) + (validationPattern?.hashCode() ?: 0)
}
