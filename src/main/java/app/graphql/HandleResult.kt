/*
 * Wraps a __typename and an optional FullHandle, and its toString joins labels from
 * UnityPlayerActivity.adjustValue with both values.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class HandleResult(
    val __typename: String,
    val handle: FullHandle?,
) {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("3E050F0D07022E0117000404151749383A061700080F0F0C0258") +
            __typename +
            UnityPlayerActivity.adjustValue("4250050000050B004F") +
            handle + ")"
}
