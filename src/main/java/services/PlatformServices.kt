package services

import lifecycle.ActivityTracker

/** The platform's shared services (held by the agent manager): the tracker of the app's activities. */
interface PlatformServices {
    fun getActivityTracker(): ActivityTracker
}
