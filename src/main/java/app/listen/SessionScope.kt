/*
 * Groups a session's state header, event flow and job. It also provides a character-wise XOR
 * transform backed by a key table built on first use; because XOR undoes itself, the same call
 * reverses its own output.
 */
package app.listen

import app.base.Header2
import app.base.ServiceProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

data class SessionScope(
    val state: Header2,
    val events: MutableSharedFlow<ServiceProvider>,
    val job: Job
) {
    companion object {
        // Table built on first use by decode
        @JvmField
        var keyTable: CharArray? = null

        // XORs each character with the matching entry of the key table
        @JvmStatic
        fun decode(s: String): String {
            // The check is unsynchronized, so concurrent first calls may each build a table, but
            // the construction is deterministic and gives identical contents.
            if (keyTable == null) {
                // Inputs longer than 32767 characters run past the table and throw an index
                // exception.
                keyTable = CharArray(32767)
                var k = 3
                for (i in 0 until 32767) {
                    // Each entry depends on the previous one, so the table must be filled in
                    // order; the modulo keeps every entry in 0..62.
                    k = (k + (k xor i) + 111) % 63
                    keyTable!![i] = k.toChar()
                }
            }
            val out = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in s.indices) {
                out[i] = (chars[i].code xor keyTable!![i].code).toChar()
            }
            return String(out)
        }
    }
}
