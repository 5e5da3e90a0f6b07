package app.drm

import com.netflix.mediaclient.StatusCode

/** Told of the DRM and MSL failures, with their status and cause (ErrorReporter logs them). */
interface StatusListener {
    fun logError(statusCode: StatusCode, t: Throwable?)
}
