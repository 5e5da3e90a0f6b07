/*
 * Pairs an ActionType with optional localized text and overrides the generated toString.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.graphql.types.ActionType

data class ActionWithText(
    val action: ActionType,
    val localizedString: TextValue?,
) {
    /**
     * A null localizedString prints as the word null, because Kotlin string concatenation accepts
     * nullable operands.
     */
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("211E23263E200406171D03290400080201371C020213460004111B011E50") +
            action +
            UnityPlayerActivity.adjustValue("4250010E0D000B0C080B143E151C0809024F") +
            localizedString + ")"
}
