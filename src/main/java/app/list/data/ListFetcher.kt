/*
 * Runs one GraphQL query through the user agent's repository and turns the reply into a
 * ResultDetails carrying either an error code or the list of slot client ids, with the first
 * GraphQL error message attached when one exists.
 */
package app.list.data

import app.apollo.ApolloResponseUtils
import app.graphql.NoVariablesQuery
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import core.ResultDetails

class ListFetcher(
    private val userAgent: UserAgent,
    private val reqUuid: String
) {
    suspend fun fetchList(): ResultDetails<List<String>> {
        val response = userAgent.graphQLRepository.execute(
            NoVariablesQuery(),
            requestUuid = reqUuid
        )

        val errorCode = when {
            // Checked first, so a player-not-selected reply yields -3 even when it also has errors
            // or no data.
            ApolloResponseUtils.isPlayerNotSelected(response) -> -3
            response.hasErrors() || response.data == null -> -1
            else -> null
        }

        if (errorCode != null) {
            return ResultDetails(
                result = NetflixResult.withError(errorCode),
                message = response.errors?.firstOrNull()?.message
            )
        }

        val progressId = response.dataAssertNoErrors.ngpProgress_slots
            .map { it.slotClientId }

        return ResultDetails(
            result = NetflixResult.withData(progressId),
            message = response.errors?.firstOrNull()?.message
        )
    }
}
