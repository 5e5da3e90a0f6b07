/*
 * Wraps one nullable value string; toString places it between an adjustValue prefix and ')',
 * printing null when absent.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class StringValue3(
    val value: kotlin.String?
) {
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("221F0E0002081D00162A151E021C0817111B011E5C4918000B101753").toString())
    append(this@StringValue3.value)
    append(')')
  }
}
