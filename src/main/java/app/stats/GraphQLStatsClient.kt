package app.stats

import app.graphql.AggregatedStatValueQuery
import app.graphql.BatchMutation
import app.graphql.types.ValueWithCountInput
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.db.Stat
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import core.ResultDetails
import kotlinx.coroutines.runBlocking

/**
 * The stats server over GraphQL, for one user (StatsService.sdkClientFactory): NgpAggregatedStatValue for a stat's
 * aggregate, SubmitStatsBatch for the records. Both act for the profile the records belong to. The service calls it
 * from its IO scope and waits for the answer.
 */
class GraphQLStatsClient(private val graphQLRepository: GraphQLRepository) : StatsNetworkClient {

    override fun fetchStat(statName: String, profileGuid: String): ResultDetails<AggregatedStat> {
        val response = execute(AggregatedStatValueQuery(statName), profileGuid)
            ?: return ResultDetails(NetflixResult.withError(ErrorCodes.NETWORK_ERROR), "network error")
        val data = response.data
            ?: return ResultDetails(NetflixResult.withError(ErrorCodes.UNKNOWN), errorMessage(response))
        val outcome = data.ngpStat_aggregatedStatValue.aggregatedStatOutcome
        val value = outcome.summary
            ?: return ResultDetails(NetflixResult.withError(ErrorCodes.UNKNOWN, outcome.typename), outcome.typename)
        return ResultDetails(NetflixResult.withData(AggregatedStat(value.name, value.value.toLong())), null)
    }

    override fun submitStats(profileGuid: String, stats: List<Stat>): List<NetflixResult<AggregatedStat>> {
        // A Stat row holds the stat's name in value, its value in playerId and the record's key in name.
        val items = stats.mapTo(ArrayList()) { ValueWithCountInput(it.value, it.playerId.toInt(), it.name) }
        val response = execute(BatchMutation(items), profileGuid)
            ?: return stats.map { NetflixResult.withError(ErrorCodes.NETWORK_ERROR) }
        val data = response.data
            ?: return stats.map { NetflixResult.withError(ErrorCodes.UNKNOWN, errorMessage(response)) }
        return stats.indices.map { i ->
            val outcome = data.ngpStat_submitStatValuesAsInts.getOrNull(i)?.statOutcome
            val success = outcome?.first
            if (success != null) NetflixResult.withData(AggregatedStat(success.statDefinitionName, success.aggregatedStatValue.toLong()))
            else NetflixResult.withError(ErrorCodes.UNKNOWN, outcome?.typename)
        }
    }

    /** The server's response, or null when it could not be reached. */
    private fun <D : Operation.Data> execute(operation: Operation<D>, profileGuid: String): ApolloResponse<D>? = runBlocking {
        try {
            graphQLRepository.execute(operation, profileId = profileGuid)
        } catch (e: ApolloNetworkException) {
            null
        }
    }

    private fun errorMessage(response: ApolloResponse<*>): String? = response.errors?.firstOrNull()?.message
}
