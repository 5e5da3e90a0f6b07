package app.social

import app.social.model.FenbeNo
import app.social4.FriendsFetcher
import zenvadex.slot.SharedInstances
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent

internal class LoadAllPlayersLambda(
  private val repository: SocialUiAgentImpl,
) {
  suspend operator fun invoke(agent: UserAgent): NetflixResult<List<FenbeNo>> {
    return FriendsFetcher(
      context = repository.appContext,
      userAgent = repository.userAgent,
      database = repository.socialDatabase,
      graphQLHolder = repository.graphQLRepositoryHolder,
      errorMapper = SharedInstances.instance.errorMapper(),
    ).fetchFriends()
  }
}
