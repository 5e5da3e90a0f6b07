/*
 * Associates an id with a list of MessageRecord invitations. It defines value equality over both
 * fields, a 31-based combined hash and a labelled text form.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper

class ReceivedInvitationsData(
  val id: String,
  val friendshipReceivedInvitations: List<MessageRecord>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ReceivedInvitationsData) return false

    if (id != other.id) return false
    if (friendshipReceivedInvitations != other.friendshipReceivedInvitations) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // The List hash depends on element order. The same invitations in a different order therefore
    // give a different hash and also fail equals.
    result = 31 * result + friendshipReceivedInvitations.hashCode()
    return result
  }

  override fun toString(): String {
    return ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("211E23263E221217000B1E193102001E00004619095C")).append(id).append(UnityPlayerActivity.adjustValue("42500B13070409010106191D330B02020C040B14240F1808130406071F031253")), friendshipReceivedInvitations, ')')
  }

}
