package app.agent

import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope

class RegisterAgentTask (
    private val platformAgent: PlatformAgent,
    private val agent: UserAgent
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke (scope: CoroutineScope)
    {
        val store = platformAgent.storage
        store.doInit(agent)
    }
}
