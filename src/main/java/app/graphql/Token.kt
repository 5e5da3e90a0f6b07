/*
 * Wraps a single nullable string, and toString shows null when it is absent.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class Token(
    val value: String?,
) {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("221F0E0002081D00163D041F0800064F13130205085C") +
            value + ")"
}
