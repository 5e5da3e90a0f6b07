package drm.deviceid

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import status.AppGlobals
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The device agent's start (launched by WidevineSetupController.initialize): Widevine support, the device id token and
 * the ESN, then the DRM session; the agent's status is where the first step that fails stops.
 */
suspend fun AchievementWorker(controller: WidevineSetupController) {
    var status: Status = controller.checkWidevineSupport()
    if (status.isSuccess()) {
        status = WidevineSetupController.ensureProvisioned(controller)
    }
    if (status.isSuccess()) {
        status = controller.openDrmSession()
    }
    controller.updateStatus(status)
}

/** Whether a feature-flags record (written by another Netflix game) is in the shared store: the attestation check. */
suspend fun AchievementDefinition(controller: WidevineSetupController): Boolean = suspendCoroutine { continuation ->
    controller.storeApi.value.readFeatureFlagsStore(FeatureFlagsReadCallback(object : FeatureFlagsListener {
        override fun onFeatureFlags(blob: NgpStoreApi.FeatureFlagsBlob?) {
            continuation.resume(blob != null)
        }
    }))
}

/** Resumes WidevineSetupController.openDrmSession with the DRM session's outcome. */
class AchievementServiceImpl(
    private val startTime: Long,
    private val continuation: Continuation<Status>,
    private val controller: WidevineSetupController,
) : DeviceContext {
    override fun onSuccess() {
        continuation.resume(AppGlobals.ok)
    }

    override fun onError(status: Status) {
        controller.reportError(status, controller.packageName + " DRM session failed after " + (System.currentTimeMillis() - startTime) + " ms", null)
        continuation.resume(status)
    }
}
