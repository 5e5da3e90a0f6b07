/*
 * Holds optional length bounds and an optional validation pattern. All three are compared for
 * equality and combined into a hash.
 */
package app.graphql

class TextFieldRules(
    val minLength: Int?,
    val maxLength: Int?,
    val validationPattern: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldRules) return false
        if (minLength != other.minLength) return false
        // Int? comparison treats null as different from any number, including 0.
        if (maxLength != other.maxLength) return false
        return validationPattern == other.validationPattern
    }

    override fun hashCode(): Int {
        // Int's hash is its own value, so numbers are used directly. For 3, 10 and a null pattern,
        // the hash is 31 * (31 * 3 + 10) + 0 = 3193. A null bound and a bound of 0 hash the same,
        // but equals still separates them.
        var result = minLength ?: 0
        result = 31 * result + (maxLength ?: 0)
        result = 31 * result + (validationPattern?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val b = StringBuilder()
        b.append(com.unity3d.player.UnityPlayerActivity.adjustValue("3E111E12190E15015A0319032D0B0F00111A53"))
        // Missing bounds are printed as "null".
        b.append(minLength)
        b.append(com.unity3d.player.UnityPlayerActivity.adjustValue("42500000162D020B151A1850"))
        b.append(maxLength)
        b.append(com.unity3d.player.UnityPlayerActivity.adjustValue("42501B000208030406071F03310F15130000004D"))
        b.append(validationPattern)
        b.append(')')
        return b.toString()
    }
}
