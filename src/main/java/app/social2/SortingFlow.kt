/*
 * Re-emits each list from the source flow sorted with FriendComparators.availableFirstOrder,
 * sorting anew on every emission while collected.
 */
package app.social2

import app.social.model.FenbeNo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortingFlow(
    private val source: Flow<List<FenbeNo>>,
) : Flow<List<FenbeNo>> {

    override suspend fun collect(collector: FlowCollector<List<FenbeNo>>) {
        source.collect(SortingCollector(collector))
    }

    private class SortingCollector(
        private val collector: FlowCollector<List<FenbeNo>>,
    ) : FlowCollector<List<FenbeNo>> {

        override suspend fun emit(value: List<FenbeNo>) {
            // sortedWith returns a new list and is a stable sort, so players that compare equal
            // keep their source order.
            val sorted = value.sortedWith(FriendComparators.availableFirstOrder)
            collector.emit(sorted)
        }
    }
}
