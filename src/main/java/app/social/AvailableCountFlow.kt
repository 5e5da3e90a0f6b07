/*
 * Turns a stream of player lists into a stream of counts of Available players. Each upstream list
 * is counted before the count is passed to the downstream collector.
 */
package app.social

import app.social.model.AvailabilityStatus
import app.social.model.FenbeNo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AvailableCountFlow(private val source: Flow<List<FenbeNo>>) : Flow<Int> {
    public override suspend fun collect(collector: FlowCollector<Int>) {
        this.source.collect(AvailableCountCollector(collector))
    }

    public class AvailableCountCollector(private val collector: FlowCollector<Int>) : FlowCollector<List<FenbeNo>> {
        public override suspend fun emit(players: List<FenbeNo>) {
            // Only Available counts. A list of three with two Available emits 2, and an empty list
            // emits 0.
            val count: Int = players.count { it.status == AvailabilityStatus.Available }
            this.collector.emit(count)
        }
    }
}
