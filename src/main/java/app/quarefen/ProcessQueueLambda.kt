package app.quarefen

import kotlinx.coroutines.sync.withLock

/**
* This processQueue lambda makes sure that we only ever run one processQueuedRequests callback
* at a time.
*/
internal class ProcessQueueLambda(
    private val processor: OfflineLanguageRequestProcessor,
) {
    suspend operator fun invoke() {
        // Mutex is not reentrant, so the processor must never invoke this lambda while holding it.
        processor.mutex.withLock {
            processor.processQueuedRequests()
        }
    }
}
