package drm.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

interface FeatureFlagsListener {
    fun onFeatureFlags(blob: NgpStoreApi.FeatureFlagsBlob?)
}
