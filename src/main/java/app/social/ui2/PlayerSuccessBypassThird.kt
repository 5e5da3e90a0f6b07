/*
 * Pairs a player ID with byPassSuccessState, which defaults to false, and differs from its sibling
 * classes only by type and its leading toString literal.
 */
package app.social.ui2

import com.unity3d.player.UnityPlayerActivity

data class PlayerSuccessBypassThird(
    val playerId: String,
    val byPassSuccessState: Boolean = false
) : SheetActionEvent {
    override fun toString(): String = buildString {
        append(UnityPlayerActivity.adjustValue("211E3E0400052E0B04070408220208040E5A1E1C0C180B132E014F"))
        append(playerId)
        append(UnityPlayerActivity.adjustValue("42500F183E001416211B130E041D123411131A1550"))
        append(byPassSuccessState)
        append(')')
    }
}
