/*
 * Pairs a __typename with NameData held as pinotGamesSdkPageTrackingInfoFragment, and both
 * properties are non-null. Its toString writes each value after a label from adjustValue and
 * closes with a parenthesis.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class TypedPageTrackingInfo(
    val __typename: String,
    val pinotGamesSdkPageTrackingInfoFragment: app.graphql2.NameData
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("3A020C02050809023B00160249313E131C020B1E0C0C0B5C"))
            .append(__typename)
            .append(UnityPlayerActivity.adjustValue("42501D08000E13221303151E320A0A3704150B241F000D0A0E0B15271E0B0E281306021F0B1E195C"))
            .append(pinotGamesSdkPageTrackingInfoFragment).append(')').toString()
}
