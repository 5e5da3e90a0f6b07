package app.stats

import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.db.Stat
import core.ResultDetails

/** The stats server as one user's client sees it (StatsService.sdkClientFactory makes one per UserAgent). */
interface StatsNetworkClient {
    /** The stat's value as the server aggregates it for the profile, and the request's trace id. */
    fun fetchStat(statName: String, profileGuid: String): ResultDetails<AggregatedStat>

    /** Sends the profile's records; one result per record, in their order: its stat's aggregate, or the error. */
    fun submitStats(profileGuid: String, stats: List<Stat>): List<NetflixResult<AggregatedStat>>
}
