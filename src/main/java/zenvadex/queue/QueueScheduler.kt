package zenvadex.queue

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs the queued operations of a profile's slot: one drain of the queue for each operation queued. */
class QueueScheduler(private val decoratee: OperationQueueManager, coroutineContext: CoroutineContext) {
    private val scope = CoroutineScope(coroutineContext)

    fun schedule(userId: String, productId: String) {
        scope.launch { decoratee.drainQueue(userId, productId) }
    }
}

fun decorate(decoratee: OperationQueueManager, coroutineContext: CoroutineContext): QueueScheduler =
    QueueScheduler(decoratee, coroutineContext)
