/*
 * Receives the device ID blob from a store read, possibly null.
 */
package drm.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

interface DeviceIdListener {
    fun onDeviceIdRead(blob: NgpStoreApi.NgpDeviceIdStoreBlob?)
}
