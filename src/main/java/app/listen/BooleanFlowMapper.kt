/*
 * Turns a flow of numbers into a flow of booleans by wrapping each downstream collector, so every
 * value is converted as it passes through.
 */
package app.listen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMapper(private val upstream: Flow<Number>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(Collector(collector))

    class Collector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Number> {
        // The value is truncated to Int first, so 0.9 gives 0 and maps to false, as do all
        // negatives.
        override suspend fun emit(value: Number) = collector.emit(value.toInt() > 0)
    }
}
