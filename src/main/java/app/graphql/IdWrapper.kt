/*
 * Wraps one non-null id string whose exact value drives equality and hashCode, so ids that differ
 * only in letter case give unequal wrappers.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class IdWrapper(
    val id: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IdWrapper) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int{
    var result = id.hashCode()
    return result
  }

  override fun toString(): String = UnityPlayerActivity.adjustValue("20171D201B150F001C1A190E001A040330010B0245080A5C") + id + ")"
}
