package app.social.ui2

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * The CL event of an online-visibility [setting] chosen on [appView] (OnlineVisibilityContent). The first commit's
 * caller names it but it has no source: written from there.
 */
data class VisibilityWithView(
    val setting: OnlineVisibilitySetting,
    val appView: AppView,
) : ClEvent
