/*
 * Wraps one nullable UrlHolder as a value type: equality and hash code depend only on artwork, and
 * a null artwork hashes to 0.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class ArtworkHolder2(
  val artwork: UrlHolder?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArtworkHolder2) return false
    if (artwork != other.artwork) return false
    return true
  }

  override fun hashCode(): Int {
    return artwork?.hashCode() ?: 0
  }

  override fun toString(): String {
    return buildString{append(UnityPlayerActivity.adjustValue("2C11030F0B134F04001A070213055C")).append(artwork).append(')')}
  }
}
