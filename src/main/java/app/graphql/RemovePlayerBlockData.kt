/*
 * Carries the mutation's single non-null RemovePlayerBlockResult as Mutation.Data, with equality,
 * hash and string form all taken from that one field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

class RemovePlayerBlockData(
  val ngpPlayerPrivacy_removePlayerBlock: RemovePlayerBlockResult
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemovePlayerBlockData) return false
    if (ngpPlayerPrivacy_removePlayerBlock != other.ngpPlayerPrivacy_removePlayerBlock) return false

    return true
  }

  /**
   * No null check is needed because the field's type is non-null.
   */
  override fun hashCode(): Int = ngpPlayerPrivacy_removePlayerBlock.hashCode()

  override fun toString(): String = UnityPlayerActivity.adjustValue("2A111900460F001522021114041C31150C040F13143E1C040A0A040B200100170415271E0113065C") + ngpPlayerPrivacy_removePlayerBlock + ')'
}
