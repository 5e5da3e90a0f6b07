/*
 * Holds the nullable logout result of a mutation response, with value equality, hashing and
 * printing.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

public data class LogoutData(
  public val ngpLogout: LogoutResult?,
): Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LogoutData) return false
    return ngpLogout == other.ngpLogout
  }

  override fun hashCode(): Int {
    // A null result hashes to 0.
    return ngpLogout.hashCode()
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("2A111900460F00153E011702141A5C"))
    append(ngpLogout)
    append(')')
  }
}
