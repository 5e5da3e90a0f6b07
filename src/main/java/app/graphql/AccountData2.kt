/*
 * Holds the nullable account of a query response and gives it value equality, hashing and a
 * printable form. The printed label comes from an encoded string.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

public data class AccountData2(
  public val account: AccountFieldsRef?
): Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountData2) return false
    return account == other.account
  }

  override fun hashCode(): Int {
    // A null account hashes to 0 through Kotlin's nullable hashCode extension.
    return account.hashCode()
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("2A111900460004061D1B1E195C"))
    append(account)
    append(')')
  }
}
