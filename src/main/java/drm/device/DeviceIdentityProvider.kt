package drm.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.drm.WidevineDeviceChecker

/**
 * Builds the device's ESN (electronic serial number) from its security level (WidevineSetupController.getSecurityLevel),
 * its make and model, and the installation's id; the ESN's own prefix strings were lost, so it follows the Netflix form
 * NFANDROID<level>-PRV-<MAKE>_<MODEL>-<id>.
 */
class DeviceIdentityProvider(
    private val context: Context,
    private val securityLevel: Int,
    private val checker: WidevineDeviceChecker,
) {
    fun buildIdentity(): EsnGenerator {
        val model = (Build.MANUFACTURER + "_" + Build.MODEL).uppercase().replace(Regex("[^A-Z0-9_]"), "_")
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return EsnGenerator("NFANDROID$securityLevel-PRV-$model-$id", securityLevel)
    }
}
