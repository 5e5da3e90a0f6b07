/*
 * Holds an id and a list of PlayerCreation friendships. Its companion also offers decryptString,
 * whose output depends on a shared key array that is built on the first call and kept in xorKey
 * for later calls.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class UserFriends(
    val id: String,
    val friendships: List<PlayerCreation>,
) {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("211E23263E221217000B1E193102001E00004619095C") +
            id +
            UnityPlayerActivity.adjustValue("42500B13070409010106191D1253") +
            friendships + ")"

    companion object {
        @JvmField
        var xorKey: CharArray? = null

        // Decodes a string by XOR-ing each character with a lazily built position-dependent key.
        @JvmStatic
        fun decryptString(s: String): String {
            if (xorKey == null) {
                // The key has 32767 entries, so an input longer than that throws
                // ArrayIndexOutOfBoundsException in the second loop.
                xorKey = CharArray(0x07FFF)
                var intermediate = 3
                for (ix in 0 until 0x07FFF) {
                    // The % 63 keeps every entry within 0..62. Starting from 3, ix=0 gives
                    // (3+3+30)%63=36 and ix=1 gives (36+37+30)%63=40.
                    intermediate = (intermediate + (intermediate xor ix) + 30) % 63
                    xorKey!![ix] = intermediate.toChar()
                }
            }
            val decrypted = CharArray(s.length)
            val original = s.toCharArray()
            for (ix in s.indices) {
                // The decrypted array starts as zero chars, so += leaves just the XOR. Because XOR
                // with the same key cancels, applying the function to its own output restores the
                // input.
                decrypted[ix] += original[ix].code xor xorKey!![ix].code
            }
            return String(decrypted)
        }
    }
}
