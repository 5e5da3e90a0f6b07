package com.netflix.games.progression.stats

/** What a submitted stat record gave: the record and the stat's aggregated value after it. */
data class SubmitStatRecordResult(
    val submittedStat: StatRecord?,
    val aggregatedStat: AggregatedStat?,
)
