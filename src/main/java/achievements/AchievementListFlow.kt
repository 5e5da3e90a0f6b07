/*
 * Turns a flow of database achievement lists into a flow of presentation lists. Collecting it
 * collects the upstream and wraps the downstream collector, so each emitted list goes through the
 * repository's toAchievement before it is passed on.
 */
package achievements

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AchievementListFlow(
    private val upstream: Flow<List<AchievementEntry>>,
    private val repository: AchievementRepository
) : Flow<List<Achievement>> {

    override suspend fun collect(collector: FlowCollector<List<Achievement>>) {
        upstream.collect(AchievementListCollector(collector, repository))
    }

    class AchievementListCollector(
        private val collector: FlowCollector<List<Achievement>>,
        private val repository: AchievementRepository
    ) : FlowCollector<List<AchievementEntry>> {

        override suspend fun emit(value: List<AchievementEntry>) {
            // Entry order is kept, and an empty upstream list is passed on as an empty list.
            collector.emit(value.map { repository.toAchievement(it) })
        }
    }
}
