/*
 * Accepts a flags blob as valid only when its flags are non-null, and forwards any result
 * unchanged to the listener.
 */
package drm.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class FeatureFlagsReadCallback(
    private val listener: FeatureFlagsListener
) : NgpStoreApi.ReadCallback<NgpStoreApi.FeatureFlagsBlob?> {

    override fun isResponseValid(blob: NgpStoreApi.FeatureFlagsBlob?): Boolean = blob?.flags != null

    override fun onNgpStoreReadDone(flagsBlob: NgpStoreApi.FeatureFlagsBlob?) {
        listener.onFeatureFlags(flagsBlob)
    }
}
