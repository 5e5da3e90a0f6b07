package drm.device

import android.os.Build

/** The device's identity as the logs tag it. */
object BaseDeviceId {
    /** The device model tag: manufacturer and model. */
    @JvmStatic
    fun buildDeviceTag(): String = Build.MANUFACTURER + "_" + Build.MODEL
}
