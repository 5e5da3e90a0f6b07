package app.notification

import android.app.Application
import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lifecycle.ActivityTracker as ActivityHostTracker
import sdk.session.SessionStore

/**
 * The SDK's in-game notifications for one profile (GameSdkController makes one at each profile change): each kind
 * [register]ed is queued whenever it has something new, and the presenter shows the queue over the game's resumed
 * activity (the one [actionHandler], the platform's activity tracker, holds at the start, then each one resumed).
 * [reset] ends it.
 */
class SdkNotificationManager(
    context: Context,
    actionHandler: ActivityHostTracker,
    menuButtonInfoProvider: GameMenuButtonInfoProvider,
    coroutineContext: CoroutineContext,
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext + SupervisorJob()
    private val application = context.applicationContext as Application

    // The popups are views: the presenter works on the main thread.
    private val presenter = NotificationPresenter(menuButtonInfoProvider, this.coroutineContext + Dispatchers.Main)
    private val activityTracker = ActivityTracker(presenter)

    init {
        application.registerActivityLifecycleCallbacks(activityTracker)
        val current = actionHandler.currentActivity()
        if (current != null && actionHandler.isActive()) {
            presenter.launch { if (!current.isFinishing) activityTracker.onActivityResumed(current) }
        }
    }

    fun register(notifier: SessionStore) {
        launch { notifier.observeSession().collect { presenter.enqueue(notifier) } }
    }

    fun reset() {
        application.unregisterActivityLifecycleCallbacks(activityTracker)
        presenter.launch { ClearQueueCoroutine(presenter).clear() }.invokeOnCompletion { cancel() }
    }
}
