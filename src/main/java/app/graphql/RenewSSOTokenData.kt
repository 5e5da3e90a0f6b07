/*
 * Carries the nullable SsoTokenStatus result of a mutation as Apollo Mutation.Data, with equality,
 * hashing and a text form over that single field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

class RenewSSOTokenData(
  val renewSSOToken: SsoTokenStatus?
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is RenewSSOTokenData) return false

    if (renewSSOToken != other.renewSSOToken) return false
    return true
  }

  override fun hashCode(): Int {
    // A null status hashes to 0, so two empty results stay equal and hash alike.
    return renewSSOToken?.hashCode() ?: 0
  }

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("2A1119004613020B1719233E2E3A0E0C001C53")).append(renewSSOToken).append(')').toString()
  }

}
