/*
 * Besides exposing ObjectTypeSchema38.schemaType, provides a static decode that xors each input
 * char with a key table that is built on first use and then cached.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import kotlin.jvm.internal.DefaultConstructorMarker

class StringDecoder private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()

  val objectType: ObjectType
    get() = ObjectTypeSchema38.schemaType

  companion object {
    @JvmField
    var keyTable: CharArray? = null

    @JvmStatic
    fun decode(input: String): String {
      var key = keyTable
      if (key == null) {
        // Generate keyTable
        key = CharArray(32767)
        var state = 3
        var next: Int
        for (index in key.indices) {
          // next is taken mod 63 of a non-negative sum, so every key entry lies in 0..62 and the
          // xor changes only the low six bits of a char.
          next = (state + (state xor index) + 64) % 63
          key[index] = next.toChar()
          state = next
        }
        keyTable = key
      }

      // Decode string by xor with key table
      val output = CharArray(input.length)
      val chars = input.toCharArray()
      for (index in chars.indices) {
        // Inputs longer than 32767 chars index past the table and throw; an empty input returns an
        // empty string.
        output[index] = (chars[index].code xor key[index].code).toChar()
      }
      return String(output)
    }
  }
}
