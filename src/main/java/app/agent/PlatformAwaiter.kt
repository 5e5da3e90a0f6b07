/*
 * Suspends the caller until the platform reports back. It registers a PlatformStatusCallback
 * through b and gives that same callback to a if the coroutine is cancelled.
 */
package app.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import kotlinx.coroutines.suspendCancellableCoroutine

object PlatformAwaiter {
    @JvmStatic
    suspend fun NetflixPlatform.awaitStatus(): Status = suspendCancellableCoroutine { cont ->
        val callback = PlatformStatusCallback(cont, this)
        b(callback)
        cont.invokeOnCancellation(AwaitCancelHandler(this, callback))
    }
}
