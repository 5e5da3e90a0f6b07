package com.netflix.games.progression.stats

import com.netflix.games.Callback

interface StatsApi {
    fun submitStatRecord(statRecord: StatRecord)

    fun submitStatRecordNow(statRecord: StatRecord, callback: Callback<SubmitStatRecordResult>)

    fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>)
}
