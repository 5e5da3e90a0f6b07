package drm.deviceid

import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.drm.ErrorReporter
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.Dispatchers
import logging.CLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device agent: the security level follows the form factor; a device without Widevine fails the support check. */
@RunWith(RobolectricTestRunner::class)
class WidevineSetupControllerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val controller = WidevineSetupController(
        PlatformClientContext(context), emptyList<String>(), ErrorReporter(context, CLogger()), Dispatchers.Unconfined
    )

    @Test
    fun securityLevelFollowsTheFormFactor() {
        assertEquals(2, controller.getSecurityLevel())
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        assertEquals(5, controller.getSecurityLevel())
    }

    @Test
    fun noWidevineFailsTheSupportCheck() {
        assertEquals(StatusCode.WIDEVINE_NOT_SUPPORTED, controller.checkWidevineSupport().getStatusCode())
    }
}
