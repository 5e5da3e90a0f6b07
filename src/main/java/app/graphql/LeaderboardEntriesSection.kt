/*
 * Holds a __typename and a non-null leaderboardEntries value, shaped like
 * LeaderboardEntriesFragment but as a separate type, so an instance of one never equals an
 * instance of the other.
 */
package app.graphql

import app.graphql2.ItemsFragmentData
import com.unity3d.player.UnityPlayerActivity

class LeaderboardEntriesSection(
  val __typename: String,
  val leaderboardEntries: ItemsFragmentData
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardEntriesSection) return false
    if (__typename != other.__typename) return false
    if (leaderboardEntries != other.leaderboardEntries) return false
    return true
  }

  override fun hashCode(): Int {
    // Hash is 31 * hash(__typename) + hash(leaderboardEntries), using the same two fields that
    // equals compares.
    var result = __typename.hashCode()
    result = 31 * result + leaderboardEntries.hashCode()
    return result
  }

  override fun toString(): String =
      UnityPlayerActivity.adjustValue("3A1F1D240015150C171D58323E1A1817001C0F1D085C") +
          __typename +
          UnityPlayerActivity.adjustValue("425001040F0502171001111F052B0F13171B0B0350") +
          leaderboardEntries +
          ")"
}
