/*
 * Reacts to user status callbacks for the social features: one callback tears down echo or topic
 * subscriptions, and another, on success, resyncs social data and then resubscribes. Teardown
 * takes either the direct-receiver branch or the topic branch, never both.
 */
package app.social

import com.netflix.games.social.SocialUtil
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.util.MainThreadHandler
import kotlinx.coroutines.launch
import app.listen.NrtsAgent
import app.listen.SessionManager
import app.base.NrtsAgentApi

class SocialStatusListener(private val socialUiAgent: SocialUiAgentImpl) : UserStatusListener {
    override fun a() {
    }

    override fun a(logoutReason: UserAgent.LogoutReason?) {
        val subscriptionHandler = this.socialUiAgent.socialSubscriptionHandler
        // In direct-receiver mode only the pending echo callback is removed from the main thread
        // handler, and topic subscriptions are left untouched.
        if (SocialSubscriptionHandler.IS_USE_DIRECT_RECEIVER_ENABLED) {
            Log.d("nf_socialSubscriptionHandler", "cancelEchoMessage")
            MainThreadHandler.handler.removeCallbacks(subscriptionHandler.echoRunnable)
            return
        }
        // Cancels and drops any pending subscription job before topics are unregistered.
        subscriptionHandler.pendingJob?.cancel()
        subscriptionHandler.pendingJob = null
        val agent = NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.getAgent("NrtsAgent")
        val nrtsAgent = agent as NrtsAgentApi
        for (topic in subscriptionHandler.topics) {
            if (subscriptionHandler.subscriptions.get(topic) != null) {
                val sessionManager = (nrtsAgent as NrtsAgent).sessionManager.value as SessionManager
                // While the session manager's lock is held, each pending scope whose topic matches
                // is unregistered; the topic's entry is then reset to null so later passes skip
                // it.
                synchronized(sessionManager) {
                    for (scope in sessionManager.pending.values) {
                        if (scope.state.topic == topic) {
                            sessionManager.unregister(scope.state)
                        }
                    }
                }
                subscriptionHandler.subscriptions.put(topic, null)
            }
        }
    }

    override fun a(success: Boolean) {
        if (success) {
            // Both steps run in one coroutine on the agent, so subscribing starts only after
            // syncSocialData returns; when success is false nothing happens.
            this.socialUiAgent.launch {
                socialUiAgent.syncSocialData()
                socialUiAgent.socialSubscriptionHandler.subscribe(socialUiAgent.profileChangeEvent)
                // The shared date format is read here; its value is not used.
                SocialUtil.rfc3339Format
            }
        }
    }

    override fun b() {
    }

    override fun b(success: Boolean) {
    }
}
