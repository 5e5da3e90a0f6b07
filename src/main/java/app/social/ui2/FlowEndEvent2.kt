/*
 * Records whether a flow ends and can nest another SheetActionEvent, uiEventAfterDismiss, which
 * defaults to null when omitted.
 */
package app.social.ui2

import com.unity3d.player.UnityPlayerActivity

data class FlowEndEvent2(
    val endOfFlow: Boolean,
    val uiEventAfterDismiss: SheetActionEvent? = null
) : SheetActionEvent {
    /**
     * A null uiEventAfterDismiss is still appended and prints as "null".
     */
    override fun toString(): String = buildString {
        append(UnityPlayerActivity.adjustValue("211E3F041E0E151131011E0B081C0C06111B011E2F0E1A15080821061508152A0814081B1D0345040005280334021F1A5C"))
        append(endOfFlow)
        append(UnityPlayerActivity.adjustValue("425018082B17020B062F1619041C250E161F07031E5C"))
        append(uiEventAfterDismiss)
        append(')')
    }
}
