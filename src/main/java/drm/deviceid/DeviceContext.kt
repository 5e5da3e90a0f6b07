package drm.deviceid

import com.netflix.mediaclient.android.app.Status

/** Told how opening the DRM session ended (MslClientManager.initialize; the license session calls it). */
interface DeviceContext {
    fun onSuccess()

    fun onError(status: Status)
}
