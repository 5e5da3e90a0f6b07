package drm.license

import android.content.Context
import app.config.SessionEnvironment
import app.agent.BaseAgent
import app.drm.ErrorReporter
import app.net.NetworkAgent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import drm.deviceid.RequestContext
import license.AlertEvent
import lifecycle.ActivityTracker

/**
 * The platform's side of the MSL session, as the MSL context calls back into it (MslContextBase.callbacks): the
 * application context, the network agent that carries MSL requests, the MSL endpoint, the foreground tracker and the
 * status listener. Made by MslLicenseAgent.initialize.
 */
class AppSettings(
    @JvmField val context: Context,
    @JvmField val mslAgent: UserAgent,
    networkAgent: NetworkAgent,
    @JvmField val statusListener: ErrorReporter,
    @JvmField val activityHost: ActivityTracker?,
) : SessionEnvironment {
    @JvmField val alertEvent = AlertEvent(networkAgent)
    @JvmField val config = RequestContext((networkAgent as BaseAgent).clientContext)

    /** An MSL session event (refresh, re-authentication, errors) with its cause and details, to the log. */
    fun reportEvent(name: String?, throwable: Throwable?, details: Map<String, String>?) {
        if (throwable != null) {
            Log.d(TAG, throwable, "$name $details")
        } else {
            Log.d(TAG, "$name $details")
        }
    }

    private companion object {
        const val TAG = "nf_msl"
    }
}
