/*
 * Maps each list from the source flow to its size and emits one Int per upstream list, so an empty
 * list emits 0.
 */
package app.social

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ListSizeFlow(private val source: Flow<List<*>>) : Flow<Int> {
    public override suspend fun collect(collector: FlowCollector<Int>) {
        // Each call to collect collects the source again.
        this.source.collect(ListSizeCollector(collector))
    }

    public class ListSizeCollector(private val collector: FlowCollector<Int>) : FlowCollector<List<*>> {
        public override suspend fun emit(value: List<*>) {
            this.collector.emit(value.size)
        }
    }
}
