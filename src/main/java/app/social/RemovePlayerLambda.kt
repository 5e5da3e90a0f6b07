package app.social

import app.social.data.ConnectionType2
import app.social.data.SocialRepository
import kotlinx.coroutines.CoroutineScope

internal class RemovePlayerLambda(
  private val dataSource: SocialNrtsEventHandler,
  private val idProvider: NrtsEventData,
  private val playerId: String
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    (dataSource.syncService as SocialUiAgentImpl?)?.let {
      it.runWithData(
        FenbeNoFetchJob(
          it,
          idProvider.playerId
        )
      )
    }
    (dataSource.socialDatabase as SocialRepository?)?.updateEntry(
      playerId,
      idProvider.playerId,
      ConnectionType2.REMOVE_PLAYER
    )
  }
}
