package app.profilerequests

import app.graphql.NgpResetPreferredLanguageMutation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.mediaclient.service.user.UserAgent

/**
 * NgpResetPreferredLanguage for ProfileService: drops the current profile's language for the game; the user agent's
 * current profile takes the game's language that the server answers, which is also the result.
 */
class ResetPreferredLanguageRequest(
    private val userAgent: UserAgent,
) {
    suspend fun execute(): NetflixResult<String> {
        val response =
            try {
                userAgent.graphQLRepository.execute(NgpResetPreferredLanguageMutation())
            } catch (e: ApolloNetworkException) {
                return NetflixResult.withError(ErrorCodes.NETWORK_ERROR, e.message)
            }
        val outcome = response.data?.resetPreferredLanguage
        val success = outcome?.onNGPPlayer_ResetPreferredLanguageSuccess
            ?: return NetflixResult.withError(
                ErrorCodes.UNKNOWN,
                outcome?.onNGPPlayer_ResetPreferredLanguageError?.description ?: response.errors?.firstOrNull()?.message,
            )
        userAgent.setPreferredLanguage(success.preferredLanguageForGame)
        return NetflixResult.withData(success.preferredLanguageForGame)
    }
}
