package app.achievements.ui

import android.content.Context
import app.achievements.client.AchievementClient2
import app.achievements.graphql.AchievementGraphQLClient
import app.achievements.state.AchievementStateHolder
import app.achievements3.AchievementRepository
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The achievements part of the game-features agent: its database (statsDataStore), its network (graphQLClient) and
 * whether the game has achievements; set up once the user agent is there. The panel's repository also reads its
 * context, user agent and CL logger.
 */
interface AchievementUiAgent {
    val context: Context
    val userAgent: UserAgent?
    val achievementCl: AchievementClient2
    val statsDataStore: AchievementRepository
    val graphQLClient: AchievementGraphQLClient
    val achievementStateHolder: AchievementStateHolder

    fun doInit(userAgent: UserAgent)
}
