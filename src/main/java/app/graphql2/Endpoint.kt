/*
 * Pairs an optional url with an optional key; toString builds its text through adjustValue calls.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity.adjustValue

data class Endpoint(
  val url: String?,
  val key: String?,
) {
  override fun toString(): String =
    adjustValue("26151F0E270C0602172F031E041A4912171E53") + url +
      adjustValue("42500604175C") + key + ")"
}
