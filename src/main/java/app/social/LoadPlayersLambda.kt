package app.social

import app.social.model.FenbeNo
import app.social4.LoadPlayersUseCase
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent

internal class LoadPlayersLambda(
  private val repository: SocialUiAgentImpl,
) {
  suspend operator fun invoke(
    agent: UserAgent,
  ): NetflixResult<List<FenbeNo>> {
    return LoadPlayersUseCase(
      context = repository.appContext,
      userAgent = repository.userAgent,
      database = repository.socialDatabase,
      graphQLHolder = repository.graphQLRepositoryHolder,
    ).execute()
  }
}
