/*
 * Runs the same two steps as RecordStatJob: record the stat, then reload stats for the profile.
 */
package app.stats

import com.netflix.games.progression.stats.db.Stat

internal class RecordStatRetryJob(
    private val statsService: StatsService,
    private val stat: Stat,
    private val profileGuid: String
) {
    fun execute() {
        statsService.recordStat(stat)
        statsService.loadStats(profileGuid)
    }
}
