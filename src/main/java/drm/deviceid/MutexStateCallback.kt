package drm.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class MutexStateCallback(
    private val callback: (isAvailable: Boolean) -> Unit
) : NgpStoreApi.a_2<Boolean?> {

    override fun isResponseValid(locked: Boolean?): Boolean = locked == true

    override fun onNgpStoreReadDone(locked: Boolean?) {
        callback(locked == null || locked == false)
    }
}
