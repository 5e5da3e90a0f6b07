package app.social

import app.social.model.FenbeNo
import app.social4.MyFriendsManager
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent

class FriendFetchJob(
    private val socialService: SocialRepository,
    private val playerId: String,
) : suspend (UserAgent) -> NetflixResult<FenbeNo> {

    override suspend fun invoke(userAgent: UserAgent): NetflixResult<FenbeNo> {
        return MyFriendsManager(socialService.appContext, socialService.userAgent, socialService.socialDatabase, socialService.graphQLRepositoryHolder).fetchFriend(playerId)
    }
}
