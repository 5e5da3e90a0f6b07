/*
 * Has the same fields and default as PlayerSuccessBypass, but as a separate type its instances
 * never compare equal to that class's.
 */
package app.social.ui2

import com.unity3d.player.UnityPlayerActivity

data class PlayerSuccessBypassAlt(
    val playerId: String,
    val byPassSuccessState: Boolean = false
) : SheetActionEvent {
    /**
     * Only the leading adjustValue literal differs from the one in PlayerSuccessBypass.
     */
    override fun toString(): String = buildString {
        append(UnityPlayerActivity.adjustValue("211E240F0D0E0A0C1C0939031707150221170D1C040F0B220B0C1105581D0D0F1802173B0A4D"))
        append(playerId)
        append(UnityPlayerActivity.adjustValue("42500F183E001416211B130E041D123411131A1550"))
        append(byPassSuccessState)
        append(')')
    }
}
