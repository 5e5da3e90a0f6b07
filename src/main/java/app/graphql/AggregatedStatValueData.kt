package app.graphql

import com.apollographql.apollo3.api.Query

/** NgpAggregatedStatValue's data: the stat's outcome for the profile. */
data class AggregatedStatValueData(
    val ngpStat_aggregatedStatValue: AggregatedStatRef,
) : Query.Data
