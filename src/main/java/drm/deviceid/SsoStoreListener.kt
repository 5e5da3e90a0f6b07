package drm.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Callback for an SSO store blob. */
interface SsoStoreListener {
    fun onSsoStoreRead(blob: NgpStoreApi.NgpSsoStoreBlob?)
}
