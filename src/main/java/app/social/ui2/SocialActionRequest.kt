/*
 * Pairs a player ID string with a SocialAction as a SheetActionEvent, and equals and hashCode use
 * both.
 */
package app.social.ui2

import com.unity3d.player.UnityPlayerActivity
import app.social.data.SocialAction

data class SocialActionRequest(
    val playerId: String,
    val socialAction: SocialAction
) : SheetActionEvent {
    /**
     * The text of socialAction's own toString appears between the second adjustValue fragment and
     * ')'.
     */
    override fun toString(): String = buildString {
        append(UnityPlayerActivity.adjustValue("211E3F041D0413351E0F0908132F02130C1D002319001A044F151E0F09081327055A"))
        append(playerId)
        append(UnityPlayerActivity.adjustValue("42501E0E0D080609330D04040E005C"))
        append(socialAction)
        append(')')
    }
}
