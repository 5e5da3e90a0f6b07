/*
 * Wraps one nullable text value, which alone decides equality, hashing and the printed form.
 */
package app.graphql

class TextValue(val value: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue) return false
        // Compares string content; two null values are equal.
        return value == other.value
    }

    override fun hashCode(): Int {
        // A null value hashes to 0.
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        val b = StringBuilder().append(com.unity3d.player.UnityPlayerActivity.adjustValue("221F0E0002081D00163D041F080006564D040F1C180453")).append(value)
        return b.append(')').toString()
    }
}
