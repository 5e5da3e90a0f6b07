package app.apollo2

import app.apollo.ApolloConfigSource
import app.http.HttpEngineWrapper
import app.net.HttpClientSource

/**
 * Configuration for the Apollo client.
 */
class ApolloConfig(
    override val baseUrl: String,
    transport: HttpClientSource
) : ApolloConfigSource {
    val httpEngine: HttpEngineWrapper = HttpEngineWrapper(transport)

    companion object {
        // Shared across calls and filled lazily without locking; concurrent first calls may each
        // build it, but the loop is deterministic so contents match.
        private var keyTable: CharArray? = null

        // Decodes a string by XOR with a key table that is built on first use.
        fun decode(s: String): String {
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var state = 3
                for (i in keyTable!!.indices) {
                    // The modulo keeps every key value in 0..62, so XOR only alters the low six
                    // bits of each char.
                    state = (state + (state xor i) + 67) % 63
                    keyTable!![i] = state.toChar()
                }
            }
            val result = CharArray(s.length)
            val sc = s.toCharArray()
            // Result chars start at zero, so the addition yields the plain XOR; inputs longer than
            // 32767 chars throw IndexOutOfBoundsException.
            for (i in s.indices) result[i] = (result[i].code + (sc[i].code xor keyTable!![i].code)).toChar()
            return String(result)
        }
    }
}
