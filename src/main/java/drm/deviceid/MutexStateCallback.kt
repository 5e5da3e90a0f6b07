/*
 * Counts only a true lock reading as valid; reports available to the callback when the result is
 * null or false.
 */
package drm.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class MutexStateCallback(
    private val callback: (isAvailable: Boolean) -> Unit
) : NgpStoreApi.ReadCallback<Boolean?> {

    override fun isResponseValid(locked: Boolean?): Boolean = locked == true

    override fun onNgpStoreReadDone(locked: Boolean?) {
        callback(locked == null || locked == false)
    }
}
