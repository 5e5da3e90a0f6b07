package app.zenvadex.queue

private const val MAX_CHAR_VALUE = 32767

private var keyTable: CharArray? = null

// Builds the XOR key table once, then XORs each character with its table entry.
fun decrypt(
    encrypted: String
): String {

    val cache = keyTable ?: run {
        val newTable = CharArray(MAX_CHAR_VALUE)
        var last = 3
        for (indx2 in 0 until MAX_CHAR_VALUE) {
            // Each entry stays within 0..62.
            last = ((indx2 xor last) + last + 27) % 63
            newTable[indx2] = last.toChar()
        }

        keyTable = newTable
        newTable
    }

    // Empty input returns empty; input longer than MAX_CHAR_VALUE throws index-out-of-bounds.
    val decryptor = CharArray(encrypted.length) {
        var decrypt = (cache[it].code xor encrypted[it].code).toChar()
        decrypt
    }

    return String(decryptor)
}
