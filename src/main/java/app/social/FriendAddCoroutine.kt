/*
 * A suspend function object that passes playerId and the user agent to owner.fetchAndHandle, along
 * with two steps: a profile fetch through ProfileLoader and an updateStatus call on the social
 * repository entry.
 */
package app.social

import app.graphql3.ProfileLoader
import app.social.data.SocialRepository
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

class FriendAddCoroutine(
		private val owner: SocialUiAgentImpl,
		private val playerId: String
) : suspend (UserAgent) -> NetflixResult<SocialOperationResult> {

		override suspend operator fun invoke(userAgent: UserAgent): NetflixResult<SocialOperationResult> {
				// The result is whatever fetchAndHandle returns; this class adds no handling of
				// its own.
				return owner.fetchAndHandle(
						playerId,
						userAgent,
						{ repo: GraphQLRepository, id: String ->
								ProfileLoader(repo, id).fetchProfile()
						},
						{ repo: SocialRepository, entry: FenbeNoEntry ->
								repo.updateStatus(entry)
						}
				)
		}
}
