package app.notification

import android.app.Activity
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sdk.session.SessionStore

/**
 * The queue of the in-game notifications and their showing, one at a time, over the game's resumed activity
 * ([activityRef], followed by ActivityTracker; [activityJob] shows on it). A kind of notification waits in [queue]
 * once however often it asks; a notification cut off by a pause goes back to the queue's head.
 */
class NotificationPresenter(
    val buttonInfoProvider: GameMenuButtonInfoProvider,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {
    var activityRef: WeakReference<Activity>? = null
    var activityJob: Job? = null
    val resumedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val mutex = Mutex()
    val queue = LinkedBlockingDeque<SessionStore>()
    private val queued = Channel<Unit>(Channel.CONFLATED)

    suspend fun enqueue(notifier: SessionStore) {
        mutex.withLock { if (!queue.contains(notifier)) queue.offerLast(notifier) }
        queued.trySend(Unit)
    }

    /** After [delayMs], shows the queued notifications on [activity], then each one queued later, until cancelled. */
    suspend fun showNotificationDelayed(delayMs: Long, activity: Activity) {
        delay(delayMs)
        while (true) {
            val notifier = mutex.withLock { queue.pollFirst() }
            if (notifier == null) {
                queued.receive()
            } else {
                NotificationCoroutine(notifier, activity, UUID.randomUUID().toString(), this).show()
            }
        }
    }
}
