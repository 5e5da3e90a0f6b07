package app.profilerequests

import app.graphql.NgpSavePreferredLanguageMutation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.mediaclient.service.user.UserAgent

/**
 * NgpSavePreferredLanguage for ProfileService: saves [preferredLanguage] as the current profile's language for the
 * game; on success the user agent's current profile takes the game's language that the server answers, which is
 * also the result.
 */
class SetPreferredLanguageRequest(
    private val userAgent: UserAgent,
    private val preferredLanguage: String,
) {
    suspend fun execute(): NetflixResult<String> {
        val response =
            try {
                userAgent.graphQLRepository.execute(NgpSavePreferredLanguageMutation(preferredLanguage))
            } catch (e: ApolloNetworkException) {
                return NetflixResult.withError(ErrorCodes.NETWORK_ERROR, e.message)
            }
        val outcome = response.data?.content
        val success = outcome?.savePreferredLanguageSuccess
            ?: return NetflixResult.withError(
                ErrorCodes.UNKNOWN,
                outcome?.preferredLanguageInvalidError?.description
                    ?: outcome?.savePreferredLanguageError?.description
                    ?: response.errors?.firstOrNull()?.message,
            )
        userAgent.setPreferredLanguage(success.preferredLanguageForGame)
        return NetflixResult.withData(success.preferredLanguageForGame)
    }
}
