/*
 * Holds a count and an optional DeviceRequirements item as Apollo fragment data, compared and
 * hashed field by field.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

class ItemCountData(
  val count: Int,
  val item: DeviceRequirements?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemCountData) return false
    if (count != other.count) return false
    if (item != other.item) return false
    return true
  }

  override fun hashCode(): Int {
    // Int.hashCode() is the count itself, so count 2 with a null item hashes to 31 * 2 + 0 = 62.
    var result = count.hashCode()
    result = 31 * result + (item?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return buildString{append(UnityPlayerActivity.adjustValue("29110004270F141113021C0C15070E092C1C081F45060F0C022C1653")).append(count).append(UnityPlayerActivity.adjustValue("42500C0F0A13080C16271E1E150F0D0B0406071F035C")).append(item).append(')')}

  }
}
