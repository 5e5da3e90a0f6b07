package com.netflix.mediaclient.util

/** Loads the DRM scheme ids before the device agent first uses them (WidevineSetupController's constructor). */
object b0_2 {
    @JvmStatic
    fun a() {
        DrmUuids.WIDEVINE
    }
}
