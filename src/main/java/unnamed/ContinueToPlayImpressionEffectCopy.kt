/*
 * Each invocation, in any coroutine scope, passes OpenContinueToPlayImpression to the handler
 * supplied at construction; the object holds no other state.
 */
package unnamed

import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import kotlinx.coroutines.CoroutineScope

public class ContinueToPlayImpressionEffectCopy(
    @JvmField val handler: DiscoveryMenuFragmentEventHandler
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
    }
}
