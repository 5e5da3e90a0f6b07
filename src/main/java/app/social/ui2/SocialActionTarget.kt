package app.social.ui2

import app.social.data.SocialAction
import app.social.model.FenbeNo
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * The CL event of a social action chosen on a player (the sheets' and buttons' send, accept, decline, unblock,
 * remove): the player, the action, the screen the flow came from and the view the action was chosen in.
 * The first commit's callers name it but it has no source: written from them.
 */
data class SocialActionTarget(
    val fenbeNo: FenbeNo,
    val action: SocialAction,
    val parentView: AppView,
    val currentView: AppView,
) : ClEvent
