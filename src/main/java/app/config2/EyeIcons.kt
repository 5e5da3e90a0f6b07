/*
 * Singleton EYE config entry with four drawable sizes, plus a XOR string decoder whose key table
 * is built on first use and cached in xorTable.
 */
package app.config2

import com.netflix.nfgsdk.R
import com.unity3d.player.UnityPlayerActivity

object EyeIcons : ConfigEntry(
  UnityPlayerActivity.adjustValue("0B0908"),
  ConfigKind.EYE,
  R.drawable.ej_hawkins_eye_extra_small,
  R.drawable.ej_hawkins_eye_small,
  R.drawable.ej_hawkins_eye_medium,
  R.drawable.ej_hawkins_eye_large,
) {
  @JvmField
  var xorTable: CharArray? = null

  // Decodes [s] by XOR with a lazily generated key table.
  @JvmStatic
  fun xorDecode(s: String): String {
    // Each key is (previous + (previous xor index) + 84) mod 63, so it stays in 0..62; the first
    // is (3 + 3 + 84) % 63 = 27.
    if (xorTable == null) {
      xorTable = CharArray(32767)
      var i1 = 3
      for (i2 in 0 until 32767) {
        i1 = (i1 + (i1 xor i2) + 84) % 63
        xorTable!![i2] = i1.toChar()
      }
    }
    val cs = CharArray(s.length)
    val cs1 = s.toCharArray()
    // cs starts zero-filled, so each char becomes input xor key; input longer than 32767 chars
    // runs past the table and throws.
    for (i in 0 until s.length) {
      cs[i] = cs[i] + (cs1[i].code xor xorTable!![i].code)
    }
    return String(cs)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is EyeIcons) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return -594051978
  }

  override fun toString(): String {
    return UnityPlayerActivity.adjustValue("2B0908")
  }
}
