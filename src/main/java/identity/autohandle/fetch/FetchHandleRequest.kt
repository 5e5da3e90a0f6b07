package identity.autohandle.fetch

import app.graphql.BooleanMutation
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.service.user.UserAgent

/** Asks the server for a suggested handle of the current profile's player (upiSuggestHandle; [prefetch] to keep it for later). */
class FetchHandleRequest(
    private val userAgent: UserAgent,
    private val prefetch: Boolean,
    private val clientTransactionId: String,
) {
    suspend fun fetch(): FetchHandleResult = try {
        val response = userAgent.graphQLRepository.execute(BooleanMutation(prefetch), requestUuid = clientTransactionId)
        val content = response.data?.content
        val suggested = content?.suggestedHandle
        when {
            suggested != null -> FetchHandleResult(FetchHandleResult.Status.Ok, suggested.handle, suggested.nextAvailableAfterMillis)
            content?.poolExhaustedError != null ->
                FetchHandleResult(FetchHandleResult.Status.PoolExhausted, null, 0, content.poolExhaustedError.message)
            content?.throttledError != null ->
                FetchHandleResult(FetchHandleResult.Status.Throttled, null, 0, content.throttledError.message)
            else -> FetchHandleResult(FetchHandleResult.Status.Error, null, 0, response.errors?.firstOrNull()?.message)
        }
    } catch (e: ApolloException) {
        FetchHandleResult(FetchHandleResult.Status.NetworkError, null, 0, e.message)
    }
}
