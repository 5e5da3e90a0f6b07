/*
 * Empties the presenter's queue while holding its mutex.
 */
package app.notification

import kotlinx.coroutines.sync.withLock

internal class ClearQueueCoroutine(private val presenter: NotificationPresenter) {
    suspend fun clear() = presenter.mutex.withLock { presenter.queue.clear() }
}
