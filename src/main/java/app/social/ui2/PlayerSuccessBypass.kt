/*
 * Carries a player ID and a byPassSuccessState flag that defaults to false, and toString prints
 * both between adjustValue fragments.
 */
package app.social.ui2

import com.unity3d.player.UnityPlayerActivity

data class PlayerSuccessBypass(
    val playerId: String,
    val byPassSuccessState: Boolean = false
) : SheetActionEvent {
    /**
     * The literal before the flag is the same one used in PlayerSuccessBypassAlt and
     * PlayerSuccessBypassThird.
     */
    override fun toString(): String = buildString {
        append(UnityPlayerActivity.adjustValue("211E240F0D0E0A0C1C0939031707150224110D151D152D0D0E0619460001001704152C1653"))
        append(playerId)
        append(UnityPlayerActivity.adjustValue("42500F183E001416211B130E041D123411131A1550"))
        append(byPassSuccessState)
        append(')')
    }
}
