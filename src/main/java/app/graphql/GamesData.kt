/*
 * Holds a nullable list of nullable PageEntry values as Query.Data. A null list hashes to 0 and an
 * empty list hashes to 1, and the two are not equal.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

class GamesData(
    val games: List<PageEntry?>?
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GamesData) return false
    if (games != other.games) return false
    return true
  }

  override fun hashCode(): Int{
    var result = games?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = UnityPlayerActivity.adjustValue("2A11190046060608171D4D") + games + ")"
}
