package app.session2

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.launch

/** The config agent's listener on the user: a login or a profile change fetches the SDK configuration again. */
class LeaderboardRepository(private val agent: CloudAgent) : UserStatusListener {
    override fun b() {
        agent.launch { InitAgentCoroutine(SessionKey.SecondaryKey, agent).execute() }
    }

    override fun a(success: Boolean) {
        if (success) agent.launch { InitAgentCoroutine(SessionKey.TertiaryKey, agent).execute() }
    }

    override fun a() {}

    override fun a(logoutReason: UserAgent.LogoutReason?) {}

    override fun b(success: Boolean) {}
}
