package com.netflix.mediaclient.util

import android.content.Context

object DeviceUtils {
    /**
     * Whether the profile selection takes the new flow. The tree has one profile selector (ProfileSelector, also
     * called LegacyProfileSelector), so both flows are it.
     */
    @JvmStatic
    fun supportsNewProfileFlow(context: Context): Boolean = true
}
