/*
 * Builds a 32767-entry key table from a fixed recurrence on the first call and caches it in
 * decodeKey. decode works only on strings of at most 32767 chars.
 */
package app.social4

/**
 * Table-based string decoder. Nothing in this package calls it.
 */
object IncomingInvitesCoroutine {
    @JvmField
    var decodeKey: CharArray? = null

    @JvmStatic
    fun decode(s: String): String {
        if (decodeKey == null) {
            val table = CharArray(32767)
            decodeKey = table
            var value = 3
            for (index in 0 until 32767) {
                value = (value + (value xor index) + 107) % 63
                table[index] = value.toChar()
            }
        }
        val key = decodeKey!!
        val out = CharArray(s.length)
        val chars = s.toCharArray()
        for (index in s.indices) {
            // out starts zero-filled, so each result char is the input char XOR the key char at
            // the same index.
            out[index] = (out[index].code + (chars[index].code xor key[index].code)).toChar()
        }
        return String(out)
    }
}
