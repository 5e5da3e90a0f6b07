/*
 * Loads incoming invites as FenbeNo players. It builds an InviteManager from the repository's
 * context, user agent, database and GraphQL holder, and returns its result unchanged.
 */
package app.social

import app.social.model.FenbeNo
import app.social4.InviteManager
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent

internal class LoadFriendsLambda(
  private val repository: SocialUiAgentImpl,
) {
  suspend operator fun invoke(agent: UserAgent): NetflixResult<List<FenbeNo>> {
    return InviteManager(
      repository.appContext,
      repository.userAgent,
      repository.socialDatabase,
      repository.graphQLRepositoryHolder,
    ).fetchIncomingInvites()
  }
}
