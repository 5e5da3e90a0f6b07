package app.friends.ui2

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.imagerepo.ActivityContext
import app.imagerepo.GlideImageRepository
import app.imagerepo.ImageRepositoryProvider
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ralsania.IdleState
import app.section.ui.SectionData
import app.section.ui.SectionType
import app.social.data.ConnectionType2
import app.social.model.AvailabilityStatus
import app.social.model.BlockedPlayerItem
import app.social.model.FenbeNo
import app.social.ui2.PlayerBypassState
import app.social2.ShowErrorState
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
/** The blocked players screen's rows: a blocked player with its Unblock button, whose click asks to unblock them. */
class BlockedPlayersContentTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun blockedPlayerRowsUnblockButtonAsksToUnblockThatPlayer() {
        val bishop = FenbeNo("4", "bishop#0004", null, AvailabilityStatus.NA, emptyList<Any>(), ConnectionType2.BLOCKED, null, null, null)
        val events = ArrayList<UiEvent>()
        val images = GlideImageRepository(ActivityContext(compose.activity))
        compose.setContent {
            ImageRepositoryProvider(images) { BlockedPlayersContent(false, false, false, true, ShowErrorState(false),
                persistentListOf(SectionData(SectionType.BlockedPlayer, items = persistentListOf(BlockedPlayerItem(bishop)))),
                { events.add(it) }, EmptyClEventHandler(), AppView.netflixGameMenu, IdleState,
                AppView.netflixGameMenu to IdleState, AppView.netflixGameMenu to IdleState, persistentMapOf()) }
        }
        compose.onNodeWithText("bishop#0004", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Unblock").performClick()
        assertEquals(PlayerBypassState("4"), events.last())
    }
}
