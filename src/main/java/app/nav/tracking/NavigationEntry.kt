/*
 * Holds one logged view, its logging session id (-1 when closed) and optional tracking info.
 */
package app.nav.tracking

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo

class NavigationEntry(
    val view: AppView,
    var sessionId: Long,
    val trackingInfo: TrackingInfo?
)
