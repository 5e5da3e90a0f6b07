package app.list.data

import app.apollo.errorMessage
import app.apollo.isNetworkError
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
            reqUuid = reqUuid
        )

        val errorCode = when {
            response.isNetworkError() -> -3
            response.hasErrors() || response.data == null -> -1
            else -> null
        }

        if (errorCode != null) {
            return ResultDetails(
                result = NetflixResult.withError(errorCode),
                errorMessage = response.errorMessage
            )
        }

        val progressId = response.dataAssertNoErrors().progressSlots
            .map { it.slotClientId }

        return ResultDetails(
            result = NetflixResult.withData(progressId),
            errorMessage = response.errorMessage
        )
    }
}
