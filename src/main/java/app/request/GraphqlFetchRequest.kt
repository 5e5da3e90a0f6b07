package app.request

import app.graphql.AchievementListQuery2
import app.graphql.ReleaseStatusInfo
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/** Fetches the current game, its release status and sunset (the current platform game query) for the config agent. */
class GraphqlFetchRequest(private val repository: GraphQLRepository) {
    suspend fun fetch(): ReleaseStatusInfo? =
        repository.execute(AchievementListQuery2()).dataAssertNoErrors.ngpCurrentPlatformGame
}
