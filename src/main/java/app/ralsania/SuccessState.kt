/*
 * Success state wrapping a payload, plus a companion XOR transform whose key table is built on
 * first use and then reused by later calls.
 */
package app.ralsania

data class SuccessState<T>(val data: T) : FenbeNoLoadingResult {
    override fun toString(): String = "Success(data=$data)"

    companion object {
        @JvmField
        var xorKeyTable: CharArray? = null

        // Decodes a string by XOR-ing each char with a lazily generated key table.
        @JvmStatic
        fun applyXorKey(s: String): String {
            if (xorKeyTable == null) {
                xorKeyTable = CharArray(32767)
                var s2 = 3
                for (i in 0..32766) {
                    // Each key is a remainder mod 63 of a positive sum, so every table value lies
                    // in 0..62.
                    s2 = ((s2 + (s2 xor i)) + 86) % 63
                    xorKeyTable!![i] = s2.toChar()
                }
            }
            val cArr = CharArray(s.length)
            val charArray = s.toCharArray()
            for (i2 in s.indices) {
                val c = charArray[i2].code xor xorKeyTable!![i2].code
                // cArr starts zeroed, so each output char is the input char XOR its positional
                // key.
                cArr[i2] = (cArr[i2].code + c).toChar()
            }
            return String(cArr)
        }
    }
}
