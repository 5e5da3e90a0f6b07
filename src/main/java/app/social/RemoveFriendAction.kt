package app.social

import app.graphql3.SocialLookup
import app.social.data.SocialRepository
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * The remove-friend action that SocialRepoImpl.removeFriend hands [SocialUiAgentImpl.runWithData] (it stands nowhere:
 * written as its twins FriendRemoveCoroutine, SocialRetryCoroutine, ...): NgpFriendshipRemoveFriend (SocialLookup),
 * then the player's relationship in the social database is cleared, as the in-game sheet's Remove Friend does.
 */
class RemoveFriendAction(
    private val owner: SocialUiAgentImpl,
    private val playerId: String
) : suspend (UserAgent) -> NetflixResult<SocialOperationResult> {

    override suspend operator fun invoke(userAgent: UserAgent): NetflixResult<SocialOperationResult> {
        return owner.fetchAndHandle(
            playerId,
            userAgent,
            { repo: GraphQLRepository, id: String ->
                SocialLookup(repo, id).fetchData()
            },
            { repo: SocialRepository, entry: FenbeNoEntry ->
                repo.clearStatus(entry)
            }
        )
    }
}
