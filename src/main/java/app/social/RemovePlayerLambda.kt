package app.social

import app.social.data.SocialRepository
import kotlinx.coroutines.CoroutineScope

internal class RemovePlayerLambda(
  private val dataSource: SocialNrtsEventHandler,
  private val idProvider: NrtsEventData,
  private val playerId: String
) {
  // A friendship-removed push: the player is fetched (its stored change tells the game's handlers), then it leaves
  // the profile's players (the removal the handler's sync service makes: removeEntry; REMOVE_* named it)
  suspend operator fun invoke(scope: CoroutineScope) {
    (dataSource.syncService as SocialUiAgentImpl?)?.let {
      // A null syncService skips only the fetch. A non-null one of another type throws
      // ClassCastException, so removeEntry never runs.
      it.runWithData(
        FriendFetchJob(
          it,
          idProvider.playerId
        )
      )
    }
    (dataSource.socialDatabase as SocialRepository?)?.removeEntry(
      playerId,
      idProvider.playerId
    )
  }
}
