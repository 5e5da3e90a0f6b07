package app.social

import app.social.data.ConnectionType2
import app.social.data.SocialRepository
import kotlinx.coroutines.CoroutineScope

internal class SavePlayerLambda (
  private val dataSource: SocialNrtsEventHandler,
  private val playerId: String,
  private val idProvider: NrtsEventData
) {
  suspend operator fun invoke(scope: CoroutineScope) {
		var entry = (dataSource.socialDatabase as SocialRepository?)?.updateEntry(
		  playerId,
			idProvider.playerId,
      ConnectionType2.SAVE_PLAYER
		)
    if (entry == null) {
      (dataSource.syncService as SocialUiAgentImpl?)?.let {
        val status = it.checkUserAvailable()
			  if (status.error == null) {
					MissingPlayerLambda(it).invoke()
				}
			}
		}
	}
}
