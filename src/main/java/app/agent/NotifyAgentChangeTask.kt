package app.agent

import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope

class NotifyAgentChangeTask (
    private val platformAgent: PlatformAgent,
    private val agent: UserAgent
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke (scope: CoroutineScope)
    {
        val network = platformAgent.network
        network.connect(agent, platformAgent.enabled)
    }
}
