/*
 * Pairs a FenbeNo with its parent AppView as a SheetActionEvent value, and equals and hashCode
 * compare both properties.
 */
package app.social.ui2

import com.netflix.cl.model.AppView
import com.unity3d.player.UnityPlayerActivity
import app.social.model.FenbeNo

data class ClearAchievementsStatement(
    val fenbeNo: FenbeNo,
    val parentView: AppView
) : SheetActionEvent {
    /**
     * Replaces the generated toString with adjustValue output, then fenbeNo, then more adjustValue
     * output, then parentView, then ')'.
     */
    override fun toString(): String = buildString {
        append(UnityPlayerActivity.adjustValue("211E29130111230A0500220811011313351E0F0908132D0D0E06194603020207000B351E0F09081353"))
        append(fenbeNo)
        append(UnityPlayerActivity.adjustValue("42501D001C0409112407151A5C"))
        append(parentView)
        append(')')
    }
}
