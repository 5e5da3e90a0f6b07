/*
 * XORs each character of a string with a key table that is built on first use, and separately
 * fetches a profile's entries from the repository.
 */
package app.achievements3

// Key table, built on the first call and reused afterwards.
var decodeTable: CharArray? = null

fun String.decryptString(): String {
    if (decodeTable == null) {
        val table = CharArray(Short.MAX_VALUE.toInt())
        var n = 3
        for (i in table.indices) {
            // Each entry is derived from the previous value and the index; "% 63" keeps every
            // entry in the range 0 to 62.
            n = (n + (n xor i) + 28) % 63
            table[i] = n.toChar()
        }
        decodeTable = table
    }
    val array = decodeTable!!
    val charArray = CharArray(length)
    // Character i is XORed with table entry i. Because XOR undoes itself, applying this twice
    // returns the input.
    for (i in indices) {
        charArray[i] = (toCharArray()[i].code xor array[i].code).toChar()
    }
    return String(charArray)
}

suspend fun StringLookupContinuation(
    repository: AchievementRepository,
    profileGuid: String,
) =
    repository.getEntries(profileGuid)
