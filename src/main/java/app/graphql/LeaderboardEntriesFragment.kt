/*
 * Pairs a GraphQL __typename with a non-null leaderboardEntries value; two instances are equal
 * only when both fields are equal.
 */
package app.graphql

import app.graphql2.ItemsFragmentData
import com.unity3d.player.UnityPlayerActivity

class LeaderboardEntriesFragment(
  val __typename: String,
  val leaderboardEntries: ItemsFragmentData
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardEntriesFragment) return false
    if (__typename != other.__typename) return false
    if (leaderboardEntries != other.leaderboardEntries) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the field hashes as 31 * hash(__typename) + hash(leaderboardEntries), so objects
    // that are equal under equals always share a hash.
    var result = __typename.hashCode()
    result = 31 * result + leaderboardEntries.hashCode()
    return result
  }

  override fun toString(): String =
      UnityPlayerActivity.adjustValue("231F1F042B0F13171B0B03453E31151E15170011000453") +
          __typename +
          UnityPlayerActivity.adjustValue("425001040F0502171001111F052B0F13171B0B0350") +
          leaderboardEntries +
          ")"
}
