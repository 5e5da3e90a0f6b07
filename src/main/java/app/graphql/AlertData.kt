/*
 * Wraps one optional AlertFragmentData and compares, hashes and prints instances by that single
 * value.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class AlertData(
  val alert: AlertFragmentData?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertData) return false
    if (alert != other.alert) return false

    return true
  }

  /**
   * Kotlin's hashCode on a nullable receiver gives 0 when alert is null.
   */
  override fun hashCode(): Int = alert.hashCode()

  override fun toString(): String = UnityPlayerActivity.adjustValue("211E38312729060B160215380F0F17060C1E0F1201042B13150A00461101041C155A") + alert + ')'
}
