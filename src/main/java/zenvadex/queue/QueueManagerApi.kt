package zenvadex.queue

/**
 * The cloud-save queue (OperationQueueManager): each operation on a profile's slot waits for the ones queued before
 * it. [id] is the blob of a save, [label] the request's uuid, [listener] the game's callback.
 */
interface QueueManagerApi {
    fun queueOperation(userId: String, productId: String, achievement: Achievement, id: String, listener: Any, label: String)
}
