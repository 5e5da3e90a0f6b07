package app.social.ui2

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * The CL event of a view opened from another: [view] (the options menu, the block or report sheet) shown over
 * [parent]. The first commit's callers (SocialActionsContent, SocialActionsMenu) name it but it has no source.
 */
data class ViewPair(
    val parent: AppView,
    val view: AppView,
) : ClEvent
