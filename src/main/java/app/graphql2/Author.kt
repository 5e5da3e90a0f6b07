/*
 * Wraps one optional FullHandle from app.graphql; toString puts the handle, or "null", between an
 * adjustValue prefix and ')'.
 */
package app.graphql2

import app.graphql.FullHandle

import com.unity3d.player.UnityPlayerActivity

data class Author(
    val handle: FullHandle?,
) {
  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("3E050F0D07022E01170004041517490F041C0A1C085C"))
          .append(handle).append(')').toString()
}
