/*
 * Bridges platform callbacks into one waiting coroutine. Each callback resumes the stored
 * continuation and then passes itself to platform.a.
 */
package app.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.CancellableContinuation
import status.AppGlobals
import kotlin.coroutines.resume

class PlatformStatusCallback(
    private val continuation: CancellableContinuation<Status>,
    private val platform: NetflixPlatform
) : PlatformInitCallback {
    companion object {
        lateinit var userAgentName: String

        init { initStrings(false) }
        @JvmStatic fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            userAgentName = StringDecoder.decode(UnityPlayerActivity.adjustValue("0C3D053F091D08231C"))
        }
    }

    override fun onStatus(status: Status?) {
        // A null status resumes with AppGlobals.defaultStatus, so the awaiting caller always
        // receives a non-null Status.
        continuation.resume(status ?: AppGlobals.defaultStatus)
        platform.a(this)
    }

    override fun onUserAgent(userAgent: UserAgent) {
        // Any user agent counts as success; the argument is never read.
        continuation.resume(AppGlobals.success)
        platform.a(this)
    }
}
