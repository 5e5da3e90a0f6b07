/*
 * Apollo fragment data holding one optional PinotConnectionResult; two instances are equal when
 * their items are equal, and a null item hashes to 0.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

class ItemWrapperData(
  val item: PinotConnectionResult?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemWrapperData) return false
    if (item != other.item) return false
    return true
  }

  override fun hashCode(): Int {
    return item?.hashCode() ?: 0
  }

  override fun toString(): String {
    return buildString{append(UnityPlayerActivity.adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E450400150E111B0B0350")).append(item).append(')')}
  }
}
