package com.netflix.games.progression.stats

/** A stat's value as the server aggregates it. */
data class AggregatedStat(
    val name: String,
    val value: Long,
)
