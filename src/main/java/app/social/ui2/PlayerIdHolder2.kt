/*
 * Wraps a single player ID string as a SheetActionEvent that equals another only when the IDs
 * match.
 */
package app.social.ui2

import com.unity3d.player.UnityPlayerActivity

data class PlayerIdHolder2(
    val playerId: String
) : SheetActionEvent {
    override fun toString(): String = buildString {
        append(UnityPlayerActivity.adjustValue("211E3F04030E1100341C19080F0A220B0C1105581D0D0F1802173B0A4D"))
        append(playerId)
        append(')')
    }
}
