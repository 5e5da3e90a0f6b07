/*
 * Binds one player id into a suspend function of UserAgent, so every invocation runs the agent's
 * fetchAndHandle for that same id with the service passed in.
 */
package app.social

import app.social.data.SocialRepository
import app.graphql3.NameLookupHandler
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

class SocialRetryCoroutine(
    private val agent: SocialUiAgentImpl,
    private val playerId: String
) : suspend (UserAgent) -> NetflixResult<SocialOperationResult> {
    override suspend operator fun invoke(
        service: UserAgent
    ): NetflixResult<SocialOperationResult> {
        // The first lambda looks the name up by building a NameLookupHandler and calling
        // fetchName. The second hands the resulting entry to savePlayer on the repository.
        return agent.fetchAndHandle(
            playerId,
            service,
            { repository: GraphQLRepository, id: String ->
                NameLookupHandler(repository, id).fetchName()
            },
            { obj: SocialRepository, player: FenbeNoEntry -> obj.savePlayer(player) }
        )
    }
}
