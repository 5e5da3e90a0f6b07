/*
 * Holds the nullable current-player fragment as Apollo query data, with equality, hashing and a
 * labelled text form that all depend on that one field.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

class CurrentPlayerData2(
  val ngpCurrentPlayer: NgpCurrentPlayerFragment?
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is CurrentPlayerData2) return false

    if (ngpCurrentPlayer != other.ngpCurrentPlayer) return false
    return true
  }

  override fun hashCode(): Int {
    // A null fragment hashes to 0, so two instances without a player compare equal and hash alike.
    return ngpCurrentPlayer?.hashCode() ?: 0
  }

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F0015311B021F04001537091317151F5C")).append(ngpCurrentPlayer).append(')').toString()
  }

}
