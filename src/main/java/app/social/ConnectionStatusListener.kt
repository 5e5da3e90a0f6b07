/*
 * Watches the NRTS agent's connection status. Each time the status is connected and the current
 * profile is activated, it asks the owner's subscription handler to subscribe with the connected
 * event name. run() suspends for as long as the status flow keeps emitting, and returns at once if
 * the platform or the agent is absent.
 */
package app.social

import app.base.ActiveFlag
import app.base.ConnectedStatus
import app.base.ConnectionStatus
import app.base.NrtsAgentApi
import app.listen.NrtsAgent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStatusListener(private val owner: SocialUiAgentImpl, private val userAgent: UserAgent) {
    public suspend fun run() {
        val nrtsAgent: NrtsAgentApi = NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.getAgent("NrtsAgent") as NrtsAgentApi? ?: return // a platform without the NRTS agent
        (nrtsAgent as NrtsAgent).connection.connectionStatus.collect(ConnectionStatusCollector(this.owner, this.userAgent))
    }

    private class ConnectionStatusCollector(private val owner: SocialUiAgentImpl, private val userAgent: UserAgent) : FlowCollector<ConnectionStatus> {
        public override suspend fun emit(status: ConnectionStatus) {
            Log.debug("nf_socialUiAgentImpl", "listenToConnectionStatus: " + status)
            // Subscribe is called again on every ConnectedStatus emission, not just the first.
            if (status is ConnectedStatus) {
                // Social events are only collected for an activated profile
                if (this.userAgent.isCurrentProfileActivated()) {
                    this.owner.socialSubscriptionHandler.subscribe(CONNECTED)
                }
            } else if (status is ActiveFlag) {
            } else {
                // Any other status type throws here, which ends the collection inside run().
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private companion object {
        /**
         * Event name passed to subscribe when a connected status arrives.
         */
        const val CONNECTED = "onConnected"
    }
}
