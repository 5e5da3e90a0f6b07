/*
 * Carries an ErrorCode cause, an optional LabelHolder message and a typename. Equality, hashing
 * and toString all cover the three fields in that order.
 */
package app.graphql

import app.graphql.types.ErrorCode
import com.unity3d.player.UnityPlayerActivity

class ErrorInfo(
  val cause: ErrorCode,
  val message: LabelHolder?,
  val typename: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorInfo) return false
    if (cause != other.cause) return false
    if (message != other.message) return false
    if (typename != other.typename) return false
    return true
  }

  /**
   * A null message contributes 0 to the middle step, so with a cause hash of 2 and a typename hash
   * of 3 the result is (31*2+0)*31+3 = 1925.
   */
  override fun hashCode(): Int {
    var result = cause.hashCode()
    result = 31 * result + (message?.hashCode() ?: 0)
    result = 31 * result + typename.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("211E210E0908092313071C18130B490404071D1550"))
    append(cause)
    append(UnityPlayerActivity.adjustValue("425000041D1206021753"))
    append(message)
    append(UnityPlayerActivity.adjustValue("4250323E1A1817001C0F1D085C"))
    append(typename)
    append(')')
  }
}
