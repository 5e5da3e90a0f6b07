/*
 * Immutable value holding a player report: the target's id and handle, two flags and a reason
 * text, with value-based equality.
 */
package app.social.model

class ReportPlayerData(
    val id: String,
    val handle: String,
    val optionIgh: Boolean,
    val optionIb: Boolean,
    val reason: String
) {
    /**
     * Every one of the five fields must match, including the exact reason text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportPlayerData) return false

        if (id != other.id) return false
        if (handle != other.handle) return false
        if (optionIgh != other.optionIgh) return false
        if (optionIb != other.optionIb) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Mixes the five fields in declaration order with multiplier 31, where Boolean.hashCode gives
     * 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + handle.hashCode()
        result = 31 * result + optionIgh.hashCode()
        result = 31 * result + optionIb.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    /**
     * The text labels the flags optionIGH and optionIB, which differ in case from the property
     * names.
     */
    override fun toString(): String {
        return "ReportPlayerData(id=$id, handle=$handle, optionIGH=$optionIgh, optionIB=$optionIb, reason=$reason)"
    }
}
