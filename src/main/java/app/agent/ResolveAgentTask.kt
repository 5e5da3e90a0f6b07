package app.agent

import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.CoroutineScope
import session.PlatformSession

class ResolveAgentTask (
    private val platformAgent: PlatformAgent
) : suspend (CoroutineScope) -> PlatformSession
{
    companion object
    {
        private var missingAgentMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("2B2B113821080829482614250A086031202A7833203A2876"))
    }

    override suspend fun invoke (scope: CoroutineScope): PlatformSession =
        (
            (platformAgent.manager as AgentRegistry).findAgent(
                PlatformSession::class.java,
            )
            ?: throw IllegalArgumentException(
                (missingAgentMessage.toString()),
            )
        )
}
