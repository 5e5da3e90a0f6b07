package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileCardOnlineVisibilityTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun profileCardShowsTheGameFriendsSeeThePlayerPlaying() {
        compose.setContent { HandleOnlineVisibility(OnlineVisibilitySettingWrapper.OnlyFriends("Tetris")) }
        compose.onNodeWithText("Tetris").assertExists()
    }
}
