/*
 * Runs a GameSessionSync for syncTarget through the user's GraphQL repository, records syncTarget
 * as owner.gamePresence only when the result carries data, and returns the result either way.
 */
package app.social

import app.graphql.types.KindEnum
import app.graphql3.GameSessionSync
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent

class FriendSyncCoroutine(
		private val syncTarget: KindEnum,
		private val owner: SocialUiAgentImpl
) {

		suspend operator fun invoke(userAgent: UserAgent): NetflixResult<SocialOperationResult> {
				val result = GameSessionSync(userAgent.graphQLRepository, syncTarget).execute()
				// When the result has no data, gamePresence keeps its previous value.
				if (result.data != null) {
						owner.gamePresence = syncTarget
				}
				return result
		}
}
