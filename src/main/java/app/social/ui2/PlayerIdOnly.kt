/*
 * Holds one player ID like PlayerIdHolder2, but as a separate type it never equals a
 * PlayerIdHolder2 with the same ID.
 */
package app.social.ui2

import com.unity3d.player.UnityPlayerActivity

data class PlayerIdOnly(
    val playerId: String
) : SheetActionEvent {
    override fun toString(): String = buildString {
        append(UnityPlayerActivity.adjustValue("211E3D0D0F1802172001072E0D07020C4D02021114041C280358"))
        append(playerId)
        append(')')
    }
}
