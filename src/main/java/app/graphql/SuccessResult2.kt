/*
 * Wraps an optional success flag; equality and hashing use only that flag.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class SuccessResult2(
  val success: kotlin.Boolean?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SuccessResult2) return false
    if (success != other.success) return false
    return true
  }

  /**
   * The hash follows Boolean: true gives 1231, false 1237, and null 0 through Kotlin's nullable
   * hashCode.
   */
  override fun hashCode(): Int = success.hashCode()

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("271E0B0E46121206110B031E5C")).append(success).append(')').toString()
}
