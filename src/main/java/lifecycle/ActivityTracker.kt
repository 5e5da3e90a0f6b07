package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Follows the app's activities (registered as the Application's lifecycle callbacks by AgentManager2): which one is
 * current, whether any is started (the app is in the foreground), whether any is alive; tells its listeners when the
 * app comes to the foreground or goes to the background.
 */
class ActivityTracker(val clientContext: PlatformClientContext) : Application.ActivityLifecycleCallbacks, ActivityHost {
    private var current: WeakReference<Activity>? = null
    private var created = 0
    private var started = 0
    val listeners: MutableSet<ForegroundListener> = CopyOnWriteArraySet()

    override fun currentActivity(): Activity? = current?.get()

    /** The app is in the foreground: one of its activities is started. */
    override fun isActive(): Boolean = started > 0

    fun isForeground(): Boolean = isActive()

    /** No activity of the app is alive. */
    fun isClosed(): Boolean = created == 0

    fun addListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    fun register(listener: ForegroundListener) = addListener(listener)

    /** Calls [onForeground] each time the app comes to the foreground. */
    fun addListener(onForeground: () -> Unit) = addListener(object : ForegroundListener {
        override fun onForeground(activityHost: ActivityHost) = onForeground()

        override fun onBackground(activityHost: ActivityHost) {}
    })

    fun removeListener(listener: ForegroundListener) {
        listeners.remove(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        created++
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1) listeners.forEach { it.onForeground(this) }
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
        listeners.forEach { (it as? ActivityCallback)?.onActivity(activity) }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (started > 0) started--
        if (started == 0) listeners.forEach { it.onBackground(this) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (created > 0) created--
        if (current?.get() === activity) current = null
    }
}
