/*
 * Receives a feature-flags blob, possibly null; a lambda can implement it.
 */
package drm.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

fun interface FeatureFlagsListener {
    fun onFeatureFlags(blob: NgpStoreApi.FeatureFlagsBlob?)
}
