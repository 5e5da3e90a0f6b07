/*
 * Holds a __typename plus four nullable branches for a UPI set-handle result: one success branch
 * and three error branches. Each branch is independent, so any mix of them can be held, including
 * none at all. Nothing here ties which branch is set to __typename. Equality requires every branch
 * to match.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class UpiSetHandle(
    val __typename: String,
    val onUPISetHandleSuccess: HandleWrapper?,
    val onUPIHandleValidationError: AlertWrapper?,
    // The moderation error's own class was lost; it selects what the validation error does (__typename, alert).
    val onUPIHandleModerationError: AlertWrapper?,
    val onUPIHandleUnavailableError: AlertContainer?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpiSetHandle) return false
    if (__typename != other.__typename) return false
    if (onUPISetHandleSuccess != other.onUPISetHandleSuccess) return false
    if (onUPIHandleValidationError != other.onUPIHandleValidationError) return false
    if (onUPIHandleModerationError != other.onUPIHandleModerationError) return false
    if (onUPIHandleUnavailableError != other.onUPIHandleUnavailableError) return false
    return true
  }

  /**
   * A null branch adds 0 but still takes a multiply by 31, so its position counts. With only
   * __typename set at hash h, the result is h*31^4, which is 923521*h. Swapping which branch is
   * set changes the hash even when the objects hash alike.
   */
  override fun hashCode(): Int{
    var result = __typename.hashCode()
    result = 31 * result + (onUPISetHandleSuccess?.hashCode() ?: 0)
    result = 31 * result + (onUPIHandleValidationError?.hashCode() ?: 0)
    result = 31 * result + (onUPIHandleModerationError?.hashCode() ?: 0)
    result = 31 * result + (onUPIHandleUnavailableError?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints each branch after its label, and an absent branch prints as the text null.
   */
  override fun toString(): String = UnityPlayerActivity.adjustValue("3B0004320B152F041C0A1C0849313E131C020B1E0C0C0B5C") +
      __typename + UnityPlayerActivity.adjustValue("4250020F3B312E36171A380C0F0A0D0236070D1308121D5C") +
      onUPISetHandleSuccess + UnityPlayerActivity.adjustValue("4250020F3B312E2D130014010438000B0C160F04040E002415171D1C4D") +
      onUPIHandleValidationError + UnityPlayerActivity.adjustValue("4250020F3B312E2D1300140104230E0300000F04040E002415171D1C4D") +
      onUPIHandleModerationError + UnityPlayerActivity.adjustValue("4250020F3B312E2D13001401043B0F061313071C0C030204221700010250") +
      onUPIHandleUnavailableError +
      ")"
}
