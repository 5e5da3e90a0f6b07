package app.profilerequests

import app.apollo.ApolloResponseUtils
import app.graphql.IdsQuery
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.user.UserAgent

/**
 * NgpPublicUsers for ProfileService.getPlayerIdentities: each requested player id's public identity (id, handle),
 * keyed by the id asked for. An id that names no player is -2002 (not found), one the server could not look up
 * -2003 (unavailable), as ProfileService reads them.
 */
class FetchPlayerIdentitiesRequest(
    private val userAgent: UserAgent,
    private val playerIds: List<String>,
) {
    suspend fun execute(): NetflixResult<Map<String, ProfileResult>> {
        val response =
            try {
                userAgent.graphQLRepository.execute(IdsQuery(playerIds))
            } catch (e: ApolloNetworkException) {
                return NetflixResult.withError(ErrorCodes.NETWORK_ERROR, e.message)
            }
        val users =
            response.data?.nodes
                ?: return NetflixResult.withError(
                    if (ApolloResponseUtils.isPlayerNotSelected(response)) ErrorCodes.NO_PROFILE else ErrorCodes.UNKNOWN,
                    response.errors?.firstOrNull()?.message,
                )
        return NetflixResult.withData(
            users.associate { user ->
                val found = user.onNGPPublicUser
                val notFound = user.onNGPPublicUserNotFoundError
                val lookupError = user.onNGPPublicUserLookupError
                when {
                    found != null ->
                        found.id to ProfileResult(Profile(found.id, found.publicIdentity?.handle?.fullHandle), null)
                    notFound != null ->
                        notFound.userId to ProfileResult(null, Error(NOT_FOUND, notFound.localizedDescription?.value))
                    lookupError != null ->
                        lookupError.userId to ProfileResult(null, Error(UNAVAILABLE, lookupError.localizedDescription?.value))
                    else -> error("Unknown public user result " + user.__typename)
                }
            },
        )
    }

    private companion object {
        const val NOT_FOUND = -2002
        const val UNAVAILABLE = -2003
    }
}
