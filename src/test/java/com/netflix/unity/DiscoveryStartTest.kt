package com.netflix.unity

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.games.sections.GamePageScreen
import app.imagerepo.ActivityContext
import app.imagerepo.GlideImageRepository
import app.imagerepo.ImageRepositoryProvider
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.models.GamePage
import com.netflix.mediaclient.ui.menu.GamePageState
import com.netflix.mediaclient.ui.menu.GamePageViewModel
import com.netflix.mediaclient.ui.menu.GameSectionState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import app.sections2.GameSectionMapper
import com.netflix.games.discovery.network.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoverySectionResult
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailPageData
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import device.SqlCipherHost
import device.WidevineDevice
import example.ComposeWindows
import example.ExampleGameRunner
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sdk.config.NgpConfig
import standin.CatalogGame
import standin.GamesServer
import unnamed.GameFeaturesUtil

/**
 * The games discovery (Pinot) pages from the start: the example game starts the SDK and signs in; the discovery
 * repository that the game-features agent holds fetches the menu page of the current profile from the stand-in, and
 * the Netflix menu on the discovery home after play loads it. One game for both (name order: the menu
 * page's test signs in, the home's test takes the server away at its end).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class, SqlCipherHost.Factory::class, SqlCipherHost.Libraries::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class DiscoveryStartTest {
    companion object {
        val server = GamesServer().start()
        val game by lazy { ExampleGameRunner.runUntilStarted(server) }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun fetchPage(): DiscoveryPageResult {
        val page = GlobalScope.async(Dispatchers.IO) { GameFeaturesUtil.getGameFeatures().getPage() }
        ExampleGameRunner.idleMainLooperUntil(30_000) { page.isCompleted }
        return page.getCompleted()
    }

    @Test
    fun theMenuPageListsTheCatalogsGamesForTheSignedInProfileOnly() {
        game
        // No profile selected yet: the repository asks nothing of the server.
        assertEquals(DiscoveryPageResult.Failure(status.ErrorState.DEFAULT), fetchPage())

        assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        val page = (fetchPage() as DiscoveryPageResult.Success).page
        val sections = page.status!!.edges!!.map { it.details!!.pinotSectionData!! }
        assertEquals("current-game", sections.first().title)
        val games = sections.map { it.icon!!.data!!.pinotUIEntity.meta!!.primary!!.onGame!! }
        assertEquals(listOf("Stand-in Quest", "Stand-in Racer", "Stand-in Tactics"), games.map { it.title })
        assertEquals(listOf(81000001, 81000002, 81000003), games.map { it.gameId })
    }

    @Test
    fun theMenuPagesGamesLoadTheirDetailsPageInTheGdpViewModel() {
        if (game.sdk.getCurrentProfile().data == null) assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        // As GdpFragment makes it: the game-features agent's discovery repository and the game's id.
        fun load(gameId: Int): Async<GameDetailPageData> {
            val gdp = GdpViewModelFactory(GameFeaturesUtil.getGameFeatures(), gameId, null).create(GdpViewModel::class.java)
            gdp.fetchGame()
            ExampleGameRunner.idleMainLooperUntil(30_000) { gdp.state.value !is Async.Loading }
            return gdp.state.value
        }
        val page = (load(81000002) as Async.Success).value
        assertEquals("Stand-in Racer", page.gameName)
        assertEquals("Race the stand-in circuit.", page.synopsis)
        assertEquals("com.example.standin.racer", page.packageName)
        assertEquals(listOf("Stand-in Quest", "Stand-in Tactics"), page.relatedGames.map { it.title })
        assertEquals("Stand-in Studio", page.moreGameDetails.developer)
        assertEquals("7+", page.advisory.i18nRating)
        // A game the catalog doesn't hold: the page fails.
        assertEquals(true, load(12345) is Async.Fail)
        // A game with no Android build (no installation info): the page fails too.
        val notOnAndroid = CatalogGame(81000004, "Stand-in Arcade", "Arcade", null, "Not on phones.")
        server.state.catalog.add(notOnAndroid)
        try { assertEquals(true, load(81000004) is Async.Fail) } finally { server.state.catalog.remove(notOnAndroid) }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun fetchSection(cursor: String, entityCursor: String?): DiscoverySectionResult {
        val section = GlobalScope.async(Dispatchers.IO) { GameFeaturesUtil.getGameFeatures().getSection(cursor, entityCursor) }
        ExampleGameRunner.idleMainLooperUntil(30_000) { section.isCompleted }
        return section.getCompleted()
    }

    @Test
    fun theMenuSectionFetchesTheHomesCarouselByItsCursor() {
        if (game.sdk.getCurrentProfile().data == null) assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        // The home's second row (cursor r1), as a game section of row 1: the catalog's other games.
        fun games(entityCursor: String?) = GameSectionMapper.buildGameSection("trace", "r1",
            (fetchSection("r1", entityCursor) as DiscoverySectionResult.Success).section, 1)
        val section = games(null)
        assertEquals("More games", section.displayString)
        assertEquals(listOf("Stand-in Racer", "Stand-in Tactics"), section.gameList.map { it.title })
        assertEquals(listOf(81000002 to 1, 81000003 to 1), section.gameList.map { it.trackingInfo.videoId to it.trackingInfo.row })
        assertEquals(false, section.hasNextPage)
        // Its games after the first one's cursor; a cursor that names no section has no data.
        assertEquals(listOf("Stand-in Tactics"), games("e1").gameList.map { it.title })
        assertEquals(status.ErrorState.NO_DATA, (fetchSection("r9", null) as DiscoverySectionResult.Failure).status)
    }

    // The game page (nothing in the first commit makes it: drawn here as the menu draws its screens) on the home's
    // carousel as a page of its first game: the row's end asks for the games after it, and its tiles show them.
    @Test
    fun theMenuSectionOnTheGamePageFetchesItsNextGamesAtItsEnd() {
        if (game.sdk.getCurrentProfile().data == null) assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        val r1 = GameSectionMapper.buildGameSection("trace", "r1", (fetchSection("r1", null) as DiscoverySectionResult.Success).section, 0)
        val first = GameSectionState(r1.copy(gameList = r1.gameList.take(1), hasNextPage = true, endCursor = "e1"))
        val page = GamePageViewModel(GameFeaturesUtil.getGameFeatures(), DiscoveryClImpl(), GamePageState(GamePage("trace"), listOf(first)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ImageRepositoryProvider(GlideImageRepository(ActivityContext(activity))) { GamePageScreen(page) } }
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { "Stand-in Tactics" in ComposeWindows.texts() }
        assertEquals(listOf("Stand-in Racer", "Stand-in Tactics"), page.gamePageState.value.gameSectionsStates.single().data.gameList.map { it.title })
        assertTrue(ComposeWindows.texts().containsAll(listOf("More games", "Stand-in Racer", "Stand-in Tactics")))
        activity.finish()
    }

    // The SDK's menu flow opens the Netflix menu on the discovery home after play.
    @OptIn(DelicateCoroutinesApi::class)
    private fun openMenu(): MenuActivity {
        if (game.sdk.getCurrentProfile().data == null) assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        // The shared game's application is an earlier test's: the started activities are recorded in this one's.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        GlobalScope.launch(Dispatchers.Main) {
            GameAppContext.from(game).sdkUiApi.completeShowHomeMenuFlow(game, MenuSettingType.DISCOVERY_HOME_POST_PLAY)
        }
        var started: Intent? = null
        ExampleGameRunner.idleMainLooperUntil(30_000) { started = app.nextStartedActivity; started != null }
        return Robolectric.buildActivity(MenuActivity::class.java, started).setup().get()
    }

    @Test
    fun theMenuShowsTheDiscoveryHomeOnTheCurrentGamesBillboard() {
        // The home's frames run only as the test moves the clock on (its placeholders animate without end).
        ShadowChoreographer.setPaused(true)
        val menu = openMenu()
        assertTrue(menu.supportFragmentManager.fragments.single() is DiscoveryMenuFragment)
        // The home's toolbar is the current game's billboard, with the buttons the home page gives it, under the profile.
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { "Resume Game" in texts() }
        assertTrue(texts().containsAll(listOf("Alex", "Stand-in Quest", "Resume Game")))
        // The profile opens the bottom menu (the profile's settings, support and sign-out items), which Close closes.
        ComposeWindows.click("Alex")
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { "Sign Out" in texts() }
        assertTrue(texts().containsAll(listOf("Switch Profile", "Account", "Help", "Sign Out")))
        ComposeWindows.click("Close")
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { "Sign Out" !in texts() }
        assertTrue("Sign Out" !in texts())
        menu.finish()
    }

    // The texts of every Compose window shown (the merged semantics nodes, as a user sees them).
    private fun texts(): List<String> =
        ComposeWindows.nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theNetflixMenuLoadsTheDiscoveryHomeWhoseGameCardsOpenTheirDetails() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val menu = openMenu()
        var started: Intent? = null

        // Its home page: the current game's billboard on top, then the catalog's other games.
        val home = menu.discoveryViewModel
        ExampleGameRunner.idleMainLooperUntil(30_000) { home.discoveryViewState.value.pageLoadingState != LoadingState.LOADING }
        assertEquals(LoadingState.IDLE, home.discoveryViewState.value.pageLoadingState)
        assertEquals("Stand-in Quest", home.currentGameState.value.title)
        val carousel = home.discoveryViewState.value.data!!.elements[1] as ServerElementSectionData.CarouselSectionData
        val cards = carousel.entities.map { it as ServerElementEntityData.AppIconEntityData }
        assertEquals(listOf("Stand-in Racer", "Stand-in Tactics"), cards.map { it.data.meta!!.primary!!.onGame!!.title })
        assertEquals(listOf(1, 1), cards.map { it.trackingInfo!!.row })

        // At the carousel's end the home asks for its section's next games (PinotSectionEdgeById after its end cursor):
        // there are none more, and the carousel keeps its games.
        assertEquals("e2", carousel.endCursor)
        home.fetchMoreGamesForSection(carousel)
        fun row1() = home.discoveryViewState.value.data!!.elements[1] as ServerElementSectionData.CarouselSectionData
        ExampleGameRunner.idleMainLooperUntil(30_000) { row1().endCursor == null }
        assertEquals(null to cards, row1().endCursor to row1().entities)

        // A game's card asks for that game's details page.
        home.onEntityClicked(cards[1], menu)
        ExampleGameRunner.idleMainLooperUntil(30_000) { started = app.nextStartedActivity; started != null }
        assertEquals(NgpConfig.ACTION_NGP_DISCOVER, started!!.action)
        assertEquals(81000003, started!!.getIntExtra("gameId", 0))

        // The server out of reach: the menu page and a section fail as network errors, the home page loads as an error.
        server.stop()
        assertEquals(status.ErrorState.NETWORK_ERROR, (fetchPage() as DiscoveryPageResult.Failure).status)
        assertEquals(status.ErrorState.NETWORK_ERROR, (fetchSection("r1", null) as DiscoverySectionResult.Failure).status)
        home.fetchGamePage()
        ExampleGameRunner.idleMainLooperUntil(30_000) { home.discoveryViewState.value.pageLoadingState != LoadingState.LOADING }
        assertEquals(DiscoveryViewState(pageLoadingState = LoadingState.ERROR), home.discoveryViewState.value)
    }
}
