/*
 * Query result wrapping an optional current-player holder; equality, hashing and text all use that
 * one field.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

class CurrentPlayerData4(
  val ngpCurrentPlayer: PrivacySettingsHolder?,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CurrentPlayerData4) return false
    if (ngpCurrentPlayer != other.ngpCurrentPlayer) return false
    return true
  }

  /**
   * A null holder yields hash 0, so every instance without a player hashes the same and compares
   * equal.
   */
  override fun hashCode(): Int = ngpCurrentPlayer.hashCode()

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F0015311B021F04001537091317151F5C")).append(ngpCurrentPlayer).append(')').toString()
}
