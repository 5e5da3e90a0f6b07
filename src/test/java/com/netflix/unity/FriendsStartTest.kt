package com.netflix.unity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.agent.PlatformAgent
import app.social.ui2.PlayerSuccessBypassThird
import app.social2.AddFriendsViewModel
import app.social.FriendRemoveCoroutine
import app.social.model.MyFriendItem
import app.social.ui2.PlayerBypassState
import app.social2.FriendsListViewModel
import app.social2.SocialFriendsViewModel
import app.social2.SocialViewModel
import app.social.ui2.VisibilitySetting
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.menu2.MenuUiEvent
import device.SqlCipherHost
import device.WidevineDevice
import example.ComposeWindows.click
import example.ComposeWindows.texts
import example.ExampleGameActivity
import example.ExampleGameRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.GamesServer

/**
 * The Netflix menu's social screens from NfUnitySdk's start against the stand-in: the friends list, the add-friends
 * search, the blocked players and the online visibility, each opened by the menu's event; the friends list by the
 * player's click on the Friends item of the menu that the access button opens (the example game starts and signs in
 * once). The stand-in's SDK config asks for the discovery profile gate after sign-in (read once, at the start; the
 * discovery tests read the current profile, which the gate holds back, so the gate's test is here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class, SqlCipherHost.Factory::class, SqlCipherHost.Libraries::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class FriendsStartTest {
    companion object {
        val server = GamesServer().start().also { it.state.postLoginNavigation = "PROFILE_GATE" }
        val game: ExampleGameActivity by lazy {
            ExampleGameRunner.runUntilStarted(server).also { assertEquals(true, ExampleGameRunner.signIn(it)?.data) }
        }
        val alex get() = server.state.account.profiles[0].player
    }

    // The Netflix menu with one of its social screens opened by the menu's event.
    private fun menuShowing(event: MenuUiEvent): MenuActivity {
        game
        ShadowChoreographer.setPaused(true)
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.onUiEvent(event)
        return menu
    }

    // The Netflix menu of its items (the access button's menu, whose tap ScreensStartTest makes: the SDK opens one menu
    // at a time, and the tests' menus don't end), with its Friends item clicked as the player does.
    private fun menuWithFriendsClicked(): MenuActivity {
        game
        ShadowChoreographer.setPaused(true)
        val started = Intent(game, MenuActivity::class.java).putExtra("menuSettingType", MenuSettingType.MENU_SETTINGS.name)
        val menu = Robolectric.buildActivity(MenuActivity::class.java, started).setup().get()
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { "Friends" in texts() }
        click("Friends")
        return menu
    }

    // A screen's flow's first value, read off the main thread while the main looper runs (the flows share on it).
    private fun <T> firstOf(flow: Flow<T>): T {
        val value = GlobalScope.async(Dispatchers.IO) { flow.first() }
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { value.isCompleted }
        return runBlocking { value.await() }
    }

    @Test
    fun addFriendsSearchFindsAPlayerByHandleAndInvitesThem() {
        val menu = menuShowing(MenuUiEvent.MenuItemFriendsClicked)
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { texts().contains("Add Friends") }
        click("Add Friends")
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { texts().contains("Search") }
        // The search (NgpPlayerByHandle through PlayerByHandleManager) and the found player's invite, as the screen sends them.
        val screen = ViewModelProvider(menu)[AddFriendsViewModel::class.java]
        val found = GlobalScope.async(Dispatchers.IO) { screen.socialRepo.findPlayerByHandle("vasquez") }
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { found.isCompleted }
        val vasquez = runBlocking { found.await() }.data!!
        assertEquals("2000000003" to "vasquez#0003", vasquez.id to vasquez.handle)
        screen.uiEventHandler.onUiEvent(PlayerSuccessBypassThird(vasquez.id, true))
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { server.state.invitations.any { it.sender == alex && it.receiver.id == vasquez.id } }
        assertTrue(server.state.invitations.any { it.sender == alex && it.receiver.id == vasquez.id })
    }

    @Test
    fun blockedPlayersListsABlockedPlayerWhomUnblockFrees() {
        game
        val agent = (NetflixPlatformProvider.getNetflixPlatform()!!.b!!.getAgent("GameFeaturesAgent") as PlatformAgent).network
        val block = GlobalScope.launch(Dispatchers.IO) { agent.runWithData(FriendRemoveCoroutine(agent, "2000000004")) }
        ExampleGameRunner.idleMainLooperUntil(30_000) { block.isCompleted }
        val screen = ViewModelProvider(menuShowing(MenuUiEvent.OpenBlockedPlayers))[SocialFriendsViewModel::class.java]
        // The host draws no frames, so the screen's lazy list composes no rows here: its section is read from the
        // view model, and its row's Unblock click (BlockedPlayersContentTest) is sent to it.
        val blocked = firstOf(screen.friends)
        assertEquals(listOf("2000000004"), blocked.items.map { it.key })
        assertEquals(listOf("2000000004"), server.state.blocked(alex).map { it.blocked.id })
        screen.uiEventHandler.onUiEvent(PlayerBypassState("2000000004"))
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { server.state.blocked(alex).isEmpty() }
        assertTrue(server.state.blocked(alex).isEmpty())
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { firstOf(screen.friends).items.isEmpty() }
    }

    @Test
    fun onlineVisibilityShowsThePlayersSettingAndSetsTheOneChosen() {
        val screen = ViewModelProvider(menuShowing(MenuUiEvent.OpenOnlineVisibility))[SocialViewModel::class.java]
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { screen.uiState.value != null }
        assertEquals(OnlineVisibilitySetting.ONLY_FRIENDS, screen.uiState.value)
        // The option the screen's card sends (NpgPrivacySettingUpdate): the stand-in hides the player's game presence.
        screen.uiEventHandler.onUiEvent(VisibilitySetting(OnlineVisibilitySetting.ONLY_YOU))
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { screen.uiState.value == OnlineVisibilitySetting.ONLY_YOU }
        assertEquals("HIDDEN", server.state.privacySettings[alex.id]?.get("GAME_PRESENCE"))
        assertEquals(false, screen.showError.value.showError)
        // The stand-in out of reach (this test is the last in name order): the choice fails, the error dialog shows
        // and the setting stays.
        server.stop()
        screen.uiEventHandler.onUiEvent(VisibilitySetting(OnlineVisibilitySetting.ONLY_FRIENDS))
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { screen.showError.value.showError }
        assertEquals(true to OnlineVisibilitySetting.ONLY_YOU, screen.showError.value.showError to screen.uiState.value)
    }

    // First (name order): the SDK starts activities from the application it started with, this test's, where they are seen.
    @Test
    fun accessUiShowsTheDiscoveryProfileGateWhoseProfileCardContinuesToPlay() {
        game
        ShadowChoreographer.setPaused(true)
        val app = shadowOf(game.application)
        game.sdk.showNetflixAccessUIIfNecessary()
        var started: Intent? = null
        ExampleGameRunner.idleMainLooperUntil(30_000) {
            started = app.nextStartedActivity
            started?.component?.className == MenuActivity::class.java.name
        }
        val menu = Robolectric.buildActivity(MenuActivity::class.java, started).setup().get()
        assertTrue(menu.supportFragmentManager.fragments.single() is DiscoveryMenuFragment)
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { texts().containsAll(listOf("Confirm your profile", "Alex")) }
        assertTrue(texts().toString(), texts().containsAll(listOf("Confirm your profile", "Alex", "alex#0001", "Not you?", "Switch Profile")))
        // The profile's card is the player's confirmation: the menu ends and the game goes on.
        click("Alex")
        assertTrue(menu.isFinishing)
    }

    @Test
    fun friendsListOfTheMenuShowsThePlayersFriendsAndRequests() {
        val screen = ViewModelProvider(menuWithFriendsClicked())[FriendsListViewModel::class.java]
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { texts().containsAll(listOf("Friends", "Add Friends")) }
        val sections = firstOf(screen.friendSections)
        assertEquals(listOf("Friend Requests" to listOf("2000000002"), "Friends" to listOf("2000000001")), sections.map { it.headerText to it.items.map { item -> item.key } })
        assertEquals("ripley#0001", ((sections[1].items[0]) as MyFriendItem).player.handle)
    }
}
