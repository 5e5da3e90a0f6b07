package app.graphql3

import app.graphql.ProfileMutation
import app.graphql.types.KindEnum
import app.graphql.types.NamedKindPair
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * Sets the player's game-presence privacy setting (NpgPrivacySettingUpdate, ProfileMutation) to [kind]; the setting's
 * id, GAME_PRESENCE, is the one ItemsHandler reads back (SocialUiAgentImpl.fetchGamePresence).
 */
class GameSessionSync(private val repository: GraphQLRepository, private val kind: KindEnum) {
    suspend fun execute(): NetflixResult<SocialOperationResult> {
        return try {
            repository.execute(ProfileMutation(NamedKindPair(SETTING, kind))).dataAssertNoErrors
            SocialResultFactory.dataResult(SETTING)
        } catch (e: ApolloException) {
            SocialResultFactory.errorResult(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
        }
    }

    private companion object {
        const val SETTING = "GAME_PRESENCE"
    }
}
