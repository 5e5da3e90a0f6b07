package app.nav.tracking

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.session.NavigationLevel

/** What NavigationTracker keeps its session tracker as (it calls the tracker through [AchievementServiceImpl]). */
interface AchievementDefinition

/**
 * NavigationTracker's session tracker: opens the CL navigation-level session of a screen; the tracker ends it by its
 * id (Logger.endSession), and keeps -1 for none (the CL log not started).
 */
class AchievementServiceImpl : AchievementDefinition {
    fun startSession(view: AppView, trackingInfo: TrackingInfo?): Long =
        Logger.startSession(NavigationLevel(view, trackingInfo)) ?: -1L
}
