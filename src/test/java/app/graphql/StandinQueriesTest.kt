package app.graphql

import app.graphql2.LockedState
import app.transport.RequestComposer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.HeadersInterceptor
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.nfgsdk.internal.graphql.impl.ApolloGraphQLRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import graphql.AutoLoginTokenTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GamesServer

/** Queries of the jobs (achievements, leaderboards) through the repository against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StandinQueriesTest {
    private val server = GamesServer().start()
    private val session = server.state.newSession(server.state.account)
    private val repository = ApolloGraphQLRepository(
        ApolloClient.Builder()
            .networkTransport(
                HttpNetworkTransport.Builder().httpRequestComposer(RequestComposer(server.baseUrl + "/graphql"))
                    .addInterceptor(HeadersInterceptor(listOf(HttpHeader(GamesServer.USER_HEADER, session.token)))).build()
            )
            .build()
    )

    @After
    fun stop() = server.stop()

    @Test
    fun readsTheGamesAchievementsWithTheirDefinitionAndLockedState() {
        val profileGuid = server.state.account.profiles[0].guid
        val achievements = runBlocking { repository.execute(SimpleQuery(), profileId = profileGuid) }.data!!.achievements
        assertEquals(listOf("first_steps", "treasure_hunter", "secret_room"), achievements.map { it.achievement.typename })
        val secret = achievements[2].achievement
        assertEquals("NGPAchievement_Locked", secret.link.achievementStatus.title)
        assertEquals(LockedState(hidden = true), secret.link.achievementStatus.contributor)
    }

    @Test
    fun readsALeaderboardsInfoWithItsRecurringState() {
        val profileGuid = server.state.account.profiles[0].guid
        val board = runBlocking { repository.execute(StringVariableQuery("high_scores"), profileId = profileGuid) }
            .data!!.ngpLeaderboard!!
        assertEquals("NGPLeaderboard", board.__typename)
        assertEquals("high_scores", board.leaderboard!!.name)
        assertEquals("NGPLeaderboard_RecurringState", board.leaderboard!!.recurringState!!.__typename)
    }

    @Test
    fun createsAnAutoLoginTokenForTheSignedInUser() {
        val token = runBlocking { repository.execute(RemoveBlockMutation(AutoLoginTokenTarget.SETTINGS)) }
            .data!!.createAutoLoginToken
        assertEquals(session.token, server.state.autoLoginTokens[token])
    }
}
