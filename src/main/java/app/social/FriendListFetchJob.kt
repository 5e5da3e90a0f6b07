/*
 * Wraps the suggested-friends fetch as a suspend function object: each call builds a new
 * SuggestedFriendsManager from the social service's context, user agent, database and GraphQL
 * holder and returns its result.
 */
package app.social

import app.social.model.FenbeNo
import app.social4.SuggestedFriendsManager
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent

class FriendListFetchJob(private val socialService: SocialUiAgentImpl) : suspend (UserAgent) -> NetflixResult<List<FenbeNo>> {

    override suspend fun invoke(userAgent: UserAgent): NetflixResult<List<FenbeNo>> {
        return SuggestedFriendsManager(socialService.appContext, socialService.userAgent, socialService.socialDatabase, socialService.graphQLRepositoryHolder).fetchSuggestedFriends()
    }
}
