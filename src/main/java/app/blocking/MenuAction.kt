package app.blocking

import app.social.data.SocialAction
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * One item of the sheet's options menu (remove, block, unblock, report): its label and icon, the UI event its click
 * sends ([analyticsRefForModel]) and the CL event it logs ([analyticsRefForView]); an item that needs a confirmation
 * (block, report) or that waits for its answer (unblock) keeps the sheet open. The first commit's SocialActionsContent
 * builds it and OptionMenuContent draws it, but it has no source: written from them.
 */
data class MenuAction(
    val action: SocialAction,
    val label: String,
    val icon: HawkinsIcon,
    val isConfirmationNeeded: Boolean = false,
    val dismissOnSelect: Boolean = true,
    val analyticsRefForModel: UiEvent,
    val analyticsRefForView: ClEvent?,
)
