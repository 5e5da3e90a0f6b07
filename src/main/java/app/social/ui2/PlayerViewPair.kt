package app.social.ui2

import app.social.model.FenbeNo
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * The CL event of a player's sheet closed without an action: the player, the screen the flow came from and the
 * view that closed. The first commit's callers name it but it has no source: written from them.
 */
data class PlayerViewPair(
    val fenbeNo: FenbeNo,
    val parentView: AppView,
    val currentView: AppView,
) : ClEvent
