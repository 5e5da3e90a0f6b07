/*
 * Carries a FenbeNo and a parent AppView as a SheetActionEvent, and the two properties drive
 * equals, hashCode and copy.
 */
package app.social.ui2

import com.netflix.cl.model.AppView
import com.unity3d.player.UnityPlayerActivity
import app.social.model.FenbeNo

data class DeleteProfileStatement(
    val fenbeNo: FenbeNo,
    val parentView: AppView
) : SheetActionEvent {
    /**
     * The second literal matches the one in ClearAchievementsStatement, so both classes print
     * parentView after identical adjustValue text.
     */
    override fun toString(): String = buildString {
        append(UnityPlayerActivity.adjustValue("211E29130111230A050032010E0D0A37091317151F220208040E5A1D1F0E080F0D37091317151F5C"))
        append(fenbeNo)
        append(UnityPlayerActivity.adjustValue("42501D001C0409112407151A5C"))
        append(parentView)
        append(')')
    }
}
