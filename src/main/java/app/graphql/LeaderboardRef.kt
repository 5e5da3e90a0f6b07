/*
 * Links a typename to an optional NamedEntries leaderboard, with value equality, hashing and a
 * string form over those two fields.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class LeaderboardRef(
  val typename: String,
  val leaderboard: NamedEntries?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardRef) return false
    if (typename != other.typename) return false
    if (leaderboard != other.leaderboard) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // An absent leaderboard counts as 0, so a typename hash of 7 on its own gives 31*7 = 217.
    result = 31 * result + (leaderboard?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("20171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D044F3A2D1A091D0400000A004F"))
    append(typename)
    append(UnityPlayerActivity.adjustValue("4250020F20263729170F1408130C0E06171653"))
    append(leaderboard)
    append(')')
  }
}
