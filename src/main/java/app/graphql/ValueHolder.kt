/*
 * Wraps one optional string value with value equality. A null value hashes to 0, and toString
 * builds its output from an adjustValue prefix.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class ValueHolder(
  val value: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValueHolder) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int = value?.hashCode() ?: 0

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("221F0E0002081D00162A151E021C0817111B011E5C4918000B101753"))
    append(value)
    append(')')
  }
}
