package com.netflix.mediaclient.ui.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile gate's flow, of which one per reason runs at a time. The SDK UI takes the process's GameAppContext, which
 * holds the first application it saw: the test runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class SdkUiImplProfileGateStartTest {
    @Test
    fun aProfileGateWhoseWaitIsCancelledDoesNotHoldBackTheNextOneForItsReason() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val sdkUi = SdkUiImpl(GameAppContext.from(app), SdkUICLImpl)
        fun showGate() = CoroutineScope(Dispatchers.Unconfined).launch { sdkUi.completeShowProfileGateFlow(ProfileGateReason.ssoTokenSignIn) }

        val first = showGate()
        assertEquals(SdkAuthActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        first.cancel()
        showGate()
        assertEquals(SdkAuthActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
