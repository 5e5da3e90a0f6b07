package app.social

import app.social.model.FenbeNo
import app.social4.MyFriendsManager
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent

// The one-player fetch (MyFriendsManager.fetchMyFriends) for the social agent's runWithData: the player is stored.
class FriendFetchJob(
    private val socialService: SocialUiAgentImpl,
    private val playerId: String,
) : suspend (UserAgent) -> NetflixResult<FenbeNo> {

    /**
     * Builds a new MyFriendsManager on every call, so nothing is cached between fetches for
     * playerId.
     */
    override suspend fun invoke(userAgent: UserAgent): NetflixResult<FenbeNo> {
        return MyFriendsManager(socialService.appContext, socialService.userAgent, socialService.socialDatabase, socialService.graphQLRepositoryHolder).fetchMyFriends(playerId)
    }
}
