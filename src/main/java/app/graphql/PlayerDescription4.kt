/*
 * Holds a __typename, a required playerId and an optional StringValue3 description, and overrides
 * toString.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class PlayerDescription4(
    val __typename: String,
    val playerId: String,
    val localizedDescription: StringValue3?,
) {
    /**
     * Labels come from UnityPlayerActivity.adjustValue, and the values follow in declaration
     * order, with a missing description printed as null.
     */
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("211E23263E310B040B0B02210E010A1215371C020213463E38110B1E15030003045A") +
            __typename +
            UnityPlayerActivity.adjustValue("42501D0D0F1802173B0A4D") +
            playerId +
            UnityPlayerActivity.adjustValue("4250010E0D000B0C080B1429041D02150C021A19020F53") +
            localizedDescription + ")"
}
