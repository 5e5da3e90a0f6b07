package app.social

import app.base.AbstractSession
import app.base.OfflineSession
import app.base.OnlineSession
import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.FlowCollector

/** Follows the state of the social subscriptions (sent on the open socket, or waiting for it). */
class AlertPayload(private val handler: SocialSubscriptionHandler) : FlowCollector<AbstractSession> {
    override suspend fun emit(value: AbstractSession) {
        when (value) {
            is OnlineSession -> Log.d(TAG, "subscription %s sent", value.id)
            is OfflineSession -> Log.d(TAG, "subscription %s waits for the socket", value.id)
        }
    }

    private companion object {
        const val TAG = "nf_socialSubscriptionHandler"
    }
}
