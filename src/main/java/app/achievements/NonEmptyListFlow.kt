/*
 * Collecting this flow collects upstream once through a wrapping collector, which drops empty
 * lists before they reach the caller.
 */
package app.achievements

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that forwards only the non-empty lists
 * emitted by another [Flow].
 */
class NonEmptyListFlow<T>(
    private val upstream: Flow<List<T>>
) : Flow<List<T>> {
    override suspend fun collect(collector: FlowCollector<List<T>>) {
        upstream.collect(NonEmptyCollector(collector))
    }

    private class NonEmptyCollector<T>(
        private val collector: FlowCollector<List<T>>
    ) : FlowCollector<List<T>> {
        override suspend fun emit(value: List<T>) {
            // Lists keep upstream order, so [], [a], [] yields only [a].
            if (value.isNotEmpty()) {
                collector.emit(value)
            }
        }
    }
}
