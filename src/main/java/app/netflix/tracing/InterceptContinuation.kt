package app.netflix.tracing

/**
 * Holds a lazily built table used to decode strings.
 */
object InterceptContinuation {

  var DECODE_TABLE: CharArray? = null

  /**
   * Decodes a given string using a simple XOR-based decoding algorithm.
   *
   * This method lazily initializes a decode table once, then uses it to
   * transform each character in the input string.  It essentially toggles
   * bits in each character’s Unicode code point to recover the original text.
   *
   * @param s The encoded string to be decoded.
   * @return The decoded (plain-text) string.
   */
  fun decodeString(s: String): String {
    if (DECODE_TABLE == null) {
      // Entries stay in 0..62, so decoding changes only the low six bits of each character.
      val decodeTable = CharArray(0x7FFF)
      var value = 3
      for (index in decodeTable.indices) {
        value = (value + (index xor value) + 99) % 0x3F
        decodeTable[index] = value.toChar()
      }
      DECODE_TABLE = decodeTable
    }

    val tableRef = DECODE_TABLE!!
    // Output has the same length as the input; an empty input gives an empty string.
    val outBuffer = CharArray(s.length)

    // Decode each character by XOR’ing it with the corresponding table entry.
    s.forEachIndexed { index, nextChar ->
      outBuffer[index] = (nextChar.code xor tableRef[index].code).toChar()
    }

    return String(outBuffer)
  }
}
