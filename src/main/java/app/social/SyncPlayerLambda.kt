package app.social

import app.social.data.ConnectionType2
import app.social.data.SocialRepository
import kotlinx.coroutines.CoroutineScope

internal class SyncPlayerLambda (
  private val dataSource: SocialNrtsEventHandler,
  private val idProvider: NrtsEventData,
  private val playerId: String
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    var status = (dataSource.syncService as SocialUiAgentImpl?)?.let {
      it.runWithData(
        FenbeNoFetchJob(
          it,
          idProvider.playerId
        )
      )
    }
    // Falls back to the local entry when the fetch is unavailable or fails.
    if (status == null || status.error != null) {
      val entry = (dataSource.socialDatabase as SocialRepository?)?.updateEntry(
        playerId,
        idProvider.playerId,
        ConnectionType2.SYNC_PLAYER
      )
      if (entry != null) {
        (dataSource.syncService as SocialUiAgentImpl?)?.let {
          if (it.checkUserAvailable().error == null) {
            PlayerLambda(it).invoke()
          }
        }
      }
    }
  }
}
