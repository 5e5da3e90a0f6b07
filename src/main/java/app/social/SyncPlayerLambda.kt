package app.social

import app.social.data.ConnectionType2
import app.social.data.SocialRepository
import kotlinx.coroutines.CoroutineScope

internal class SyncPlayerLambda (
  private val dataSource: SocialNrtsEventHandler,
  private val idProvider: NrtsEventData,
  private val playerId: String
) {

  // "Find one, then sync all" (the invite pushes' findOneThenSyncAll): the player fetched alone (FenbeNoFetchJob is
  // FriendFetchJob); failing that, a held player becomes a friend (SYNC_PLAYER, as SYNCED was FRIEND) and all is synced
  // (PlayerLambda: SocialSyncCoroutine, the sync of the agent)
  suspend operator fun invoke(scope: CoroutineScope) {
    var status = (dataSource.syncService as SocialUiAgentImpl?)?.let {
      it.runWithData(
        FriendFetchJob(
          it,
          idProvider.playerId
        )
      )
    }
    // Falls back to the local entry when the fetch is unavailable or fails.
    if (status == null || status.error != null) {
      // This is reached with no sync service or a failed fetch; the relationship is stored locally
      // as FRIEND.
      val entry = (dataSource.socialDatabase as SocialRepository?)?.updateRelationship(
        playerId,
        idProvider.playerId,
        ConnectionType2.FRIEND
      )
      // The full sync runs only when the update returned an entry and the user check has no error.
      // Otherwise nothing more happens.
      if (entry != null) {
        (dataSource.syncService as SocialUiAgentImpl?)?.let {
          if (it.checkUserAvailable().error == null) {
            SocialSyncCoroutine(it).invoke()
          }
        }
      }
    }
  }
}
