package app.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/** Told once the platform's init is complete: with the user agent when it succeeded, else with the status. */
interface PlatformInitCallback {
    fun onStatus(status: Status?)

    fun onUserAgent(userAgent: UserAgent)
}
