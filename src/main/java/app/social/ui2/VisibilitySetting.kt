package app.social.ui2

import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * The online-visibility screen's choice of [setting] (OnlineVisibilityContent's option click). The first commit's
 * caller names it but it has no source: written from there.
 */
data class VisibilitySetting(
    val setting: OnlineVisibilitySetting,
) : UiEvent
