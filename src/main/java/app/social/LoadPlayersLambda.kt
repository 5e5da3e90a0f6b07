/*
 * Fetches players through a FriendsFetcher in the same way LoadAllPlayersLambda does. It turns the
 * stored rows into FenbeNo values for the caller.
 */
package app.social

import app.social.data.toFenbeNo
import app.social.model.FenbeNo
import app.social4.FriendsFetcher
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import zenvadex.slot.SharedInstances

// LoadPlayersUseCase(...).execute() is the friends list's load (FriendsFetcher.fetch, as LoadAllPlayersLambda's)
internal class LoadPlayersLambda(
  private val repository: SocialUiAgentImpl,
) {
  suspend operator fun invoke(
    agent: UserAgent,
  ): NetflixResult<List<FenbeNo>> {
    // A new request id is drawn on every call. If the data list is null, the result carries the
    // fetch's error instead.
    return FriendsFetcher(
      context = repository.appContext,
      userAgent = repository.userAgent,
      store = repository.socialDatabase,
      dataSource = repository.graphQLRepositoryHolder,
      requestId = SharedInstances.instance.newRequestUuid(),
    ).fetch().let { result -> result.data?.let { NetflixResult.withData(it.map(::toFenbeNo)) } ?: NetflixResult.withError(result.error!!) }
  }
}
