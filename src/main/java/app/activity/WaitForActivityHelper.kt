/*
 * Suspends until an Activity accepted by a caller's predicate is available from an
 * ActivityTracker, or gives up after a timeout. It first checks the tracker's current activity. If
 * that does not qualify, it registers a temporary ActivityCallback in the tracker's listeners and
 * resumes the waiting coroutine when a reported activity matches. The finally block removes that
 * callback from the listeners whenever it was registered, whether the wait matched, timed out or
 * failed. The companion supplies ready-made predicates and a default wait that accepts any
 * activity.
 */
package app.activity

import android.app.Activity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.isUnusable
import com.unity3d.player.UnityPlayerActivity
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import lifecycle.ActivityCallback
import lifecycle.ActivityTracker

class WaitForActivityHelper(
    private val host: ActivityTracker,
    private val timeoutMs: Long = 5000,
    override val coroutineContext: CoroutineContext = Dispatchers.Default
) : CoroutineScope {
    suspend fun waitForActivity(predicate: (Activity) -> Boolean): Activity? {
        val TAG = "nf_WaitForActivityHelper"

        val current = host.currentActivity()
        if (current != null) {
            // The current activity is returned at once only if it matches and is not unusable;
            // otherwise the code falls through to waiting for a new one.
            if (predicate(current) && !current.isUnusable()) {
                Log.d(TAG, UnityPlayerActivity.adjustValue("19110415280E1524111A191B081A184717171A051F0F0B0547") + current.componentName)
                return current
            } else {
                Log.d(TAG, UnityPlayerActivity.adjustValue("0D051F130B0F1324111A191B081A1847") + current + UnityPlayerActivity.adjustValue("4E1408121A13081C170A5E434F4E16060C064E1602134E0F021D064E110E1507170E110B"))
            }
        }

        var listener: ActivityCallback? = null

        try {
            // withTimeout cancels the wait after timeoutMs, 5000 by default, and the resulting
            // timeout exception is caught below, so the method returns null instead of throwing.
            return withTimeout(timeoutMs) {

                suspendCancellableCoroutine { cont ->
                    val activityListener = object : ActivityCallback {
                        override fun onActivity(activity: Activity) {
                            val TAG = UnityPlayerActivity.adjustValue("001632360F0813231D1C310E1507170E110B261501110B13")
                            Log.d(TAG, UnityPlayerActivity.adjustValue("19110415280E1524111A191B081A18470B1D1A190B080B0547121B1A184D") + activity.componentName)
                            // Unlike the fast path above, reported activities are not checked with
                            // isUnusable; only the predicate decides.
                            if (predicate(activity)) {
                                Log.d(TAG, UnityPlayerActivity.adjustValue("19110415280E1524111A191B081A184717171A051F0F0B0547") + activity.componentName)
                                cont.resume(activity)
                            }
                        }
                    }

                    // Stored outside the callback so the finally block can unregister it after a
                    // resume, a timeout or a cancellation.
                    listener = activityListener
                    host.listeners.add(activityListener)
                    Log.d(UnityPlayerActivity.adjustValue("001632360F0813231D1C310E1507170E110B261501110B13"), "waitForActivity add activity listener")
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, UnityPlayerActivity.adjustValue("19110415280E1524111A191B081A184717171D0501150B05470C1C4E") + e.message)
        } finally {
            listener?.let { host.listeners.remove(it) }
            Log.d(TAG, UnityPlayerActivity.adjustValue("19110415280E1524111A191B081A18471717031F1B044E0004111B181919184E0D0E16060B1E0813"))
        }

        return null
    }

    companion object {
        fun isNotSdkActivity(activity: Activity): Boolean {
            return activity !is SdkBaseActivity
        }

        fun acceptAny(activity: Activity): Boolean {
            return true
        }

        suspend fun waitForDefault(helper: WaitForActivityHelper): Activity? {
            return helper.waitForActivity(::acceptAny)
        }
    }
}
