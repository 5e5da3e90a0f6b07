package com.netflix.unity

import com.netflix.games.discovery.network.DiscoveryPageResult
import device.SqlCipherHost
import device.WidevineDevice
import example.ExampleGameRunner
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.GamesServer
import unnamed.GameFeaturesUtil

/**
 * The games discovery (Pinot) menu page from the start: the example game starts the SDK and signs in, and the
 * discovery repository that the game-features agent holds fetches the page of the current profile from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class, SqlCipherHost.Factory::class, SqlCipherHost.Libraries::class])
class DiscoveryStartTest {
    @OptIn(DelicateCoroutinesApi::class)
    private fun fetchPage(): DiscoveryPageResult {
        val page = GlobalScope.async(Dispatchers.IO) { GameFeaturesUtil.getGameFeatures().getPage() }
        ExampleGameRunner.idleMainLooperUntil(30_000) { page.isCompleted }
        return page.getCompleted()
    }

    @Test
    fun theMenuPageListsTheCatalogsGamesForTheSignedInProfileOnly() {
        val server = GamesServer().start()
        val game = ExampleGameRunner.runUntilStarted(server)

        // No profile selected yet: the repository asks nothing of the server.
        assertEquals(DiscoveryPageResult.Failure(status.ErrorState.DEFAULT), fetchPage())

        assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        val page = (fetchPage() as DiscoveryPageResult.Success).page
        val sections = page.status!!.edges!!.map { it.details!!.pinotSectionData!! }
        assertEquals("current-game", sections.first().title)
        val games = sections.map { it.icon!!.data!!.pinotUIEntity.meta!!.primary!!.onGame!! }
        assertEquals(listOf("Stand-in Quest", "Stand-in Racer", "Stand-in Tactics"), games.map { it.title })
        assertEquals(listOf(81000001, 81000002, 81000003), games.map { it.gameId })

        // The server out of reach: the page fails as a network error.
        server.stop()
        assertEquals(status.ErrorState.NETWORK_ERROR, (fetchPage() as DiscoveryPageResult.Failure).status)
    }
}
