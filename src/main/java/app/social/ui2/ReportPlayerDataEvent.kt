/*
 * Wraps one ReportPlayerData as a SheetActionEvent, and its toString appends that object's own
 * toString after an adjustValue prefix, then ')'.
 */
package app.social.ui2

import com.unity3d.player.UnityPlayerActivity
import app.social.model.ReportPlayerData

data class ReportPlayerDataEvent(
    val reportPlayerData: ReportPlayerData
) : SheetActionEvent {
    override fun toString(): String = buildString {
        append(UnityPlayerActivity.adjustValue("211E3F041E0E151122021114041C22080B14070200040A220B0C1105581F041E0E151122021114041C2506111353"))
        append(reportPlayerData)
        append(')')
    }
}
