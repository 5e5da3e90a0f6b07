/*
 * Cancellation handler for a platform status wait: whenever invoked, with or without a cause, it
 * passes its stored callback to platform.a.
 */
package app.agent

import com.netflix.mediaclient.service.NetflixPlatform

internal class AwaitCancelHandler(
    private val platform: NetflixPlatform,
    private val callback: PlatformStatusCallback
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        platform.a(callback)
    }
}
