package app.social

import com.netflix.games.social.SocialUtil
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.util.HandlerUtil
import kotlinx.coroutines.launch
import app.listen.NrtsAgent
import app.listen.SessionManager
import app.base.NrtsAgentApi

class SocialStatusListener(private val socialUiAgent: SocialUiAgentImpl) : UserStatusListener {
    override fun onUserStatusChanged() {
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason) {
        val subscriptionHandler = this.socialUiAgent.socialSubscriptionHandler
        if (SocialSubscriptionHandler.DIRECT_RECEIVER_ENABLED) {
            Log.d("nf_socialSubscriptionHandler", "cancelEchoMessage")
            HandlerUtil.m_logsUtility.removeCallbacks(subscriptionHandler.m_categoryId)
            return
        }
        subscriptionHandler.pendingJob?.cancel()
        subscriptionHandler.pendingJob = null
        val agent = NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.getAgent("NrtsAgent")
        val nrtsAgent = agent as NrtsAgentApi
        for (topic in subscriptionHandler.topics) {
            if (subscriptionHandler.subscriptions.get(topic) != null) {
                val sessionManager = (nrtsAgent as NrtsAgent).sessionManager.value as SessionManager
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

    override fun onLoginComplete(success: Boolean) {
        if (success) {
            this.socialUiAgent.launch {
                socialUiAgent.syncSocialData()
                socialUiAgent.socialSubscriptionHandler.onEvent(socialUiAgent.profileChangeEvent)
                // The shared date format is read here; its value is not used.
                SocialUtil.rfc3339Format
            }
        }
    }

    override fun onUserRefreshed() {
    }

    override fun onProfileSwitchComplete(success: Boolean) {
    }
}
