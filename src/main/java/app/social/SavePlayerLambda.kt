package app.social

import app.social.data.ConnectionType2
import app.social.data.SocialRepository
import kotlinx.coroutines.CoroutineScope

internal class SavePlayerLambda (
  private val dataSource: SocialNrtsEventHandler,
  private val playerId: String,
  private val idProvider: NrtsEventData
) {
  // A block push: the block is stored on the player the database holds (SAVE_PLAYER named it); a player it doesn't hold
  // is fetched alone (MissingPlayerLambda: the one-player fetch FriendFetchJob)
  suspend operator fun invoke(scope: CoroutineScope) {
		var entry = (dataSource.socialDatabase as SocialRepository?)?.updateRelationship(
		  playerId,
			idProvider.playerId,
      ConnectionType2.BLOCKED
		)
    // A null entry comes from either no database or a null update. Both lead to the one-player
    // fetch, which runs only when the user check succeeds.
    if (entry == null) {
      (dataSource.syncService as SocialUiAgentImpl?)?.let {
        val status = it.checkUserAvailable()
			  if (status.error == null) {
					FriendFetchJob(it, idProvider.playerId).invoke(status.data!!)
				}
			}
		}
	}
}
