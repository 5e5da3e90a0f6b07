package app.social2

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler

/**
 * The online-visibility screen's CL events (a setting chosen on the screen's view), logged as the other social
 * screens' are. The first commit's SocialViewModel names it but it has no source: written from the screen.
 */
class SocialEventsEmitter(
    private val viewModel: SocialViewModel,
) : ClEventHandler {
    override fun onClEvent(event: ClEvent) {
        Log.a(TAG, "onClEvent $event on ${viewModel.appView}")
    }

    private companion object {
        const val TAG = "nf_social_visibility"
    }
}
