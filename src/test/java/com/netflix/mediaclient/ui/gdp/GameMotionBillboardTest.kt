package com.netflix.mediaclient.ui.gdp

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardLandscape
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The game details page's billboard, whose close button (its first) leaves the page. */
@RunWith(RobolectricTestRunner::class)
class GameMotionBillboardTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theLandscapeBillboardsCloseButtonLeavesThePage() {
        var closed = false
        val advisory = ContentAdvisory(null, null, null, null, emptyList(), null, null, null, null, null, null, null, null, 0f, 0f, null, null)
        compose.setContent {
            // The images load from the preview's repository.
            CompositionLocalProvider(LocalInspectionMode provides true) {
                GameMotionBillboardLandscape("", "", "Stand-in Racer", null, null, true, advisory, null, { closed = true }, {}, {},
                    "Race the stand-in circuit.", "", null)
            }
        }
        compose.onAllNodes(hasClickAction())[0].performClick()
        assertTrue(closed)
    }
}
