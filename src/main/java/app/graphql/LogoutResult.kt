/*
 * Holds a result as a __typename plus two nullable branches, onNGPLogoutSuccess and
 * onNGPLogoutFailure; nothing here checks how many of the branches are set.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class LogoutResult(
  val __typename: String,
  val onNGPLogoutSuccess: MessageNode?,
  val onNGPLogoutFailure: ReasonData?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LogoutResult) return false
    if (__typename != other.__typename) return false
    if (onNGPLogoutSuccess != other.onNGPLogoutSuccess) return false
    if (onNGPLogoutFailure != other.onNGPLogoutFailure) return false
    return true
  }

  override fun hashCode(): Int {
    // Null branches add 0, so with both null the hash is 961 * hash(__typename), wrapping on Int
    // overflow.
    var result = __typename.hashCode()
    result = 31 * result + (onNGPLogoutSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNGPLogoutFailure?.hashCode() ?: 0)
    return result
  }

  /**
   * Fields appear in declaration order, and a null branch prints as the text null.
   */
  override fun toString(): String =
      UnityPlayerActivity.adjustValue("20171D2D0106081006462F32151711020B13031550") +
          __typename +
          UnityPlayerActivity.adjustValue("4250020F202637291D091F18153D140406171D0350") +
          onNGPLogoutSuccess +
          UnityPlayerActivity.adjustValue("4250020F202637291D091F181528000E09071C1550") +
          onNGPLogoutFailure +
          ")"
}
