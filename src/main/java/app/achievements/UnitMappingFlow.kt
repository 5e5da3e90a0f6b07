package app.achievements

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Simple flow that emits [Unit] for every list
 * emitted by the upstream flow.
 */
class UnitMappingFlow<T>(
    private val upstream: Flow<List<T>>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UnitMappingCollector(collector))
    }

    private class UnitMappingCollector<T>(
        private val collector: FlowCollector<Unit>
    ) : FlowCollector<List<T>> {
        override suspend fun emit(value: List<T>) {
            collector.emit(Unit)
        }
    }
}
