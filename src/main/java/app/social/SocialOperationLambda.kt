/*
 * Wraps a player id as a suspend function of UserAgent, so callers can run one social fetch by
 * supplying only the agent.
 */
package app.social

import app.graphql3.GraphQlFetchCall
import app.social.data.SocialRepository
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Runs the social operation for [playerId] with the given [UserAgent] through [SocialUiAgentImpl].
 */
internal class SocialOperationLambda(
    private val socialUiAgent: SocialUiAgentImpl,
    private val playerId: String,
) : suspend (UserAgent) -> NetflixResult<SocialOperationResult> {

    override suspend fun invoke(userAgent: UserAgent): NetflixResult<SocialOperationResult> {
        // Hands fetchAndHandle two steps: a GraphQL fetch built from a repository and operation
        // name, and a callback that passes its entry to markAway on that repository.
        return socialUiAgent.fetchAndHandle(
            playerId,
            userAgent,
            { repo, opName -> GraphQlFetchCall(repo, opName).invoke() },
            { repository: SocialRepository, entry -> repository.markAway(entry) },
        )
    }
}
