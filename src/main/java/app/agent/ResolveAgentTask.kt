package app.agent

import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.CoroutineScope
import app.input.NetflixPlatformSession

class ResolveAgentTask (
    private val platformAgent: PlatformAgent
) : suspend (CoroutineScope) -> NetflixPlatformSession
{
    companion object
    {
        private var missingAgentMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("2B2B113821080829482614250A086031202A7833203A2876"))
    }

    override suspend fun invoke (scope: CoroutineScope): NetflixPlatformSession =
        (
            (platformAgent.manager as AgentManager2).findAgent(
                NetflixPlatformSession::class.java,
            ) as NetflixPlatformSession?
            ?: throw IllegalArgumentException(
                (missingAgentMessage.toString()),
            )
        )
}
