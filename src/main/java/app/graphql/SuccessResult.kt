/*
 * Wraps a nullable Boolean flag with value equality, hashing and a text form. Null, true and false
 * are three distinct states.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class SuccessResult(
  val isSuccess: Boolean?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SuccessResult) return false

    if (isSuccess != other.isSuccess) return false
    return true
  }

  override fun hashCode(): Int {
    // Null hashes to 0, which keeps it apart from true (1231) and false (1237).
    return isSuccess?.hashCode() ?: 0
  }

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("211E2A0003042A0A160B020C15070E0937171D00020F1D044F0C013D050E020B121458")).append(isSuccess).append(')').toString()
  }

}
