/*
 * Looks up one player by name handle. A PlayerByHandleManager, built from the repository's
 * context, user agent, database and GraphQL holder, does the fetch.
 */
package app.social

import app.social.model.FenbeNo
import app.social4.PlayerByHandleManager
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent

internal class LoadPlayerLambda(
  private val repository: SocialUiAgentImpl,
  private val playerId: String,
) {
  suspend operator fun invoke(agent: UserAgent): NetflixResult<FenbeNo> {
    // The playerId given at construction is sent as the handle.
    return PlayerByHandleManager(
      context = repository.appContext,
      userAgent = repository.userAgent,
      store = repository.socialDatabase,
      dataSource = repository.graphQLRepositoryHolder,
    ).fetchPlayerByHandle(nameHandle = playerId)
  }
}
