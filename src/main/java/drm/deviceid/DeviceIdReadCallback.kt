package drm.deviceid

import com.netflix.mediaclient.util.StringUtil2
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Store read callback that forwards the device ID blob to a [DeviceIdListener]. */
class DeviceIdReadCallback(
    private val listener: DeviceIdListener
) : NgpStoreApi.ReadCallback<NgpStoreApi.NgpDeviceIdStoreBlob?> {

    override fun isResponseValid(blob: NgpStoreApi.NgpDeviceIdStoreBlob?): Boolean = !StringUtil2.c(blob?.deviceIdToken)

    override fun onNgpStoreReadDone(result: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        listener.onDeviceIdRead(result)
    }
}
