/*
 * Models a union-style GraphQL result: a __typename plus four nullable branches, one for success
 * and three for distinct error kinds. Equality and hashing cover all five fields in declaration
 * order, and toString prints each field after its own label from adjustValue.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

public class SendInvitationResult(
  public val __typename: String,
  public val sendInvitationSuccess: ReceiverRef?,
  public val duplicateInvitationError: DescriptionHolder?,
  public val friendshipAlreadyExistsError: NullableValue3?,
  public val sendInvitationError: StatusMessage?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendInvitationResult) return false
    if (__typename != other.__typename) return false
    if (sendInvitationSuccess != other.sendInvitationSuccess) return false
    if (duplicateInvitationError != other.duplicateInvitationError) return false
    if (friendshipAlreadyExistsError != other.friendshipAlreadyExistsError) return false
    if (sendInvitationError != other.sendInvitationError) return false
    return true
  }

  /**
   * Each absent branch adds 0 before the next multiply, so with a typename hash of 1 and only
   * sendInvitationError set to hash 5, the steps run 1, 31, 961, 29791, then 923521 + 5 = 923526.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (sendInvitationSuccess?.hashCode() ?: 0)
    result = 31 * result + (duplicateInvitationError?.hashCode() ?: 0)
    result = 31 * result + (friendshipAlreadyExistsError?.hashCode() ?: 0)
    result = 31 * result + (sendInvitationError?.hashCode() ?: 0)
    return result
  }

  /**
   * Labels are appended in the same order as the constructor fields, so a new field must be added
   * to equals, hashCode and this chain together.
   */
  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("20171D271C08020B161D1804113112020B16271E1B081A00130C1D0058323E1A1817001C0F1D085C")).append(__typename).append(UnityPlayerActivity.adjustValue("4250020F2026372300071503051D090E152D3D150305270F110C060F04040E00321206110B031E5C")).append(sendInvitationSuccess).append(UnityPlayerActivity.adjustValue("4250020F2026372300071503051D090E152D2A051D0D0702061117271E1B081A00130C1D00351F1301135A")).append(duplicateInvitationError).append(UnityPlayerActivity.adjustValue("4250020F2026372300071503051D090E152D280204040005140D1B1E3101130B00031C3716191E151D2415171D1C4D")).append(friendshipAlreadyExistsError).append(UnityPlayerActivity.adjustValue("4250020F2026372300071503051D090E152D3D150305270F110C060F04040E002415171D1C4D")).append(sendInvitationError).append(')').toString()
}
