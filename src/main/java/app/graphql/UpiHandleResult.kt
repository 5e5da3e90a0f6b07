/*
 * Outcome for a UPI handle: a type name plus two optional parts, one for an available handle and
 * one for an unavailable error. All three fields decide equality, hashing and text.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class UpiHandleResult(
  val __typename: String,
  val onUPIHandleAvailable: LocalizedDescriptionHolder?,
  val onUPIHandleUnavailableError: AlertData?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpiHandleResult) return false
    if (__typename != other.__typename) return false
    if (onUPIHandleAvailable != other.onUPIHandleAvailable) return false
    if (onUPIHandleUnavailableError != other.onUPIHandleUnavailableError) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // An absent part adds 0 at its step, so when only the error part is null the hash is (31t + a)
    // * 31.
    result = 31 * result + onUPIHandleAvailable.hashCode()
    result = 31 * result + onUPIHandleUnavailableError.hashCode()
    return result
  }

  /**
   * Writes each field after its adjustValue label in declaration order; an absent part appears as
   * "null".
   */
  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3B0004290F0F0309172F060C080200050C1E07041449313E131C020B1E0C0C0B5C")).append(__typename).append(UnityPlayerActivity.adjustValue("4250020F3B312E2D13001401042F17060C1E0F12010453")).append(onUPIHandleAvailable).append(UnityPlayerActivity.adjustValue("4250020F3B312E2D13001401043B0F061313071C0C030204221700010250")).append(onUPIHandleUnavailableError).append(')').toString()
}
