/*
 * Holds the data returned by a query: a single nullable ngpCurrentPlatformGame field, which alone
 * decides equality, hashing and the text output.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

class CurrentPlatformGameData(
  val ngpCurrentPlatformGame: ReleaseStatusInfo?
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CurrentPlatformGameData) return false
    if (ngpCurrentPlatformGame != other.ngpCurrentPlatformGame) return false
    return true
  }

  /**
   * A null field hashes to 0, so a result without ngpCurrentPlatformGame always hashes to 0.
   */
  override fun hashCode(): Int = ngpCurrentPlatformGame?.hashCode() ?: 0

  override fun toString(): String =
      UnityPlayerActivity.adjustValue("2A111900460F0015311B021F0400153709131A160213032606081753") +
          ngpCurrentPlatformGame +
          ")"
}
