/*
 * Wraps one nullable string value, which alone decides equality, hashing and the printed form.
 */
package app.graphql

class SessionToken(val value: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionToken) return false
        // A null value equals only another null value.
        return value == other.value
    }

    override fun hashCode(): Int {
        // Null maps to 0, so empty tokens share one hash.
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        val b = StringBuilder().append(com.unity3d.player.UnityPlayerActivity.adjustValue("221F0E0002081D00162A151E021C0817111B011E45170F0D12004F")).append(value)
        return b.append(')').toString()
    }
}
