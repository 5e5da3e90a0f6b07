package com.netflix.mediaclient.ui.impl

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The error flow: the status reaches the error screen, whose action ends the flow that waits for it. The SDK UI takes
 * the process's GameAppContext, which holds the first application it saw: the test runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class SdkUiImplErrorFlowStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun appUpdateRequiredShowsTheErrorScreenWhoseUpdateOpensTheStoreAndEndsTheFlow() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val sdkUi = SdkUiImpl(GameAppContext.from(app), SdkUICLImpl)
        val flow = CoroutineScope(Dispatchers.Unconfined).launch { sdkUi.completeOnAppUpdateRequiredFlow() }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(SdkErrorActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(SdkErrorActivity::class.java, started).setup()
        compose.onNodeWithText("Error code -109").assertExists()
        compose.onNodeWithText("Update Game").performClick()

        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
        assertTrue(flow.isCompleted)
    }
}
