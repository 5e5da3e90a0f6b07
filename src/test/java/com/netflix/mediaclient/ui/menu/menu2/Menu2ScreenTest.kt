package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.graphql2.ProfileFragment
import app.imagerepo.ImageRepositoryProvider
import app.imagerepo.PreviewImageRepository
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Netflix menu: the profile card opens the settings sheet, whose buttons send the menu's events. */
@RunWith(RobolectricTestRunner::class)
class Menu2ScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val profile = UserProfileImpl(ProfileFragment("guid", "ucid", "Alex", null, null, null, null, null, null, null, null))

    private fun show(isLoading: Boolean, events: MutableList<UiEvent>) = compose.setContent {
        ImageRepositoryProvider(PreviewImageRepository()) {
            Menu2Screen(
                profile, null, 0, 0, null, MenuAboutGame("2.1", "210", "1.5.0"),
                { events += it }, isLoading = isLoading, hasNetwork = true,
            )
        }
    }

    @Test
    fun profileCardOpensTheSettingsSheetThatSignsOut() {
        val events = mutableListOf<UiEvent>()
        show(isLoading = false, events)
        compose.onNodeWithText("Alex").performClick()
        compose.onNodeWithText("SDK Version: 1.5.0").assertExists()
        compose.onNodeWithText("Sign Out").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(listOf<UiEvent>(MenuUiEvent.SignOut), events)
    }

    @Test
    fun loadingHidesTheProfile() {
        show(isLoading = true, mutableListOf())
        compose.onNodeWithText("Alex").assertDoesNotExist()
    }
}
