/*
 * Carries the status and slot data returned by a slot mutation. Its companion offers a string
 * decoder that XORs characters with a key table built once and cached in a static field.
 */
package app.list.data

import cloudstatus.CloudSaveErrorCode

data class MutateSlotResponse(
    val responseStatus: CloudSaveErrorCode,
    val slotId: String,
    val currentSnapshotId: String?,
    val base64String: String?,
    val errorDescription: String?,
    val requestUuid: String,
    val remoteTimestamp: String?,
    val traceId: String?
) {
    companion object {
        @JvmField
        var xorKey: CharArray? = null

        // XORs each character with a lazily built key table.
        @JvmStatic
        fun decodeString(input: String): String {
            // The first call builds and stores the table, and later calls reuse the cached one.
            val key = xorKey ?: createKey()
            val encoded = CharArray(input.length)
            // The input must be no longer than the key table's 0x7FFF entries, or the key index
            // runs past the array.
            for (i in input.indices) {
                encoded[i] = (encoded[i].code + (input.toCharArray()[i].code xor key[i].code)).toChar()
            }
            return String(encoded)
        }
        private fun createKey(): CharArray {
            xorKey = CharArray(0x7FFF)
            var base = 3
            for (i in 0 until 0x7FFF) {
                // The modulo keeps every key value between 0 and 62.
                base = (base + (base xor i) + 7) % 63
                xorKey?.set(i, base.toChar())
            }
            return xorKey as CharArray
        }
    }
}
