package app.agent

import status.AppGlobals
import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SessionStartupTask (
    private val session: PlatformAgent
) : suspend (CoroutineScope) -> Unit
{
    companion object
    {
        private var logTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("17283F2A2917080B0D31013C0D083307263C3629"))
        private var startMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("30200939681D0C200D70132C1E193534242A"))
        private var failureMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("3E2F0D28681C082C1C25072C0C4D2928282D783B343F283D2F"))
    }

    override suspend fun invoke (scope: CoroutineScope)
    {
        try
        {
            Log.a(logTag, startMessage)
            coroutineScope(AgentStartupTask(session))
        }
        catch (e: Exception)
        {
            Log.a(logTag, e, failureMessage)
        }
        session.updateStatus(AppGlobals.accessStatus)
    }
}
