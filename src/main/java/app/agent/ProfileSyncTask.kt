package app.agent

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.CoroutineScope
import profile.AgentListener
import identity.autohandle.HandleStorage
import app.input.NetflixPlatformSession

class ProfileSyncTask (
    private val platformAgent: PlatformAgent,
    private val agent: UserAgent,
    private val gameSession: NetflixPlatformSession
) : suspend (CoroutineScope) -> Unit
{
    companion object
    {
        private var logTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("17283F242C1F033901240C161E183429093836393933"))
        private var alreadySetMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("0C3D053F091D08231C70063D1E1925662D302B293038212A6B37302925233726550E26292139310D271B254C523937020A171244"))
        private var loginSource = StringDecoder.decode(UnityPlayerActivity.adjustValue("1D212923210E"))
        private var loggedInPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("0B2B07243B0E083F2E3F071C0C08321535382C38163E25362C332F7B2C2D343810180A207770"))
    }
    
    override suspend fun invoke (scope: CoroutineScope)
    {
        val holder = platformAgent.clientHelper
        holder.userAgent = agent
        holder.gameSession = gameSession
        val profileGuid = agent.currentProfileGuid
        if (profileGuid != null)
        {
            holder.setTooltipForProfile(profileGuid, false)
        }
        holder.mAutoHandlesServedStorage = HandleStorage(holder.context, gameSession)
        val isLoggedIn = agent.isUserLoggedIn
        if (isLoggedIn)
        {
            holder.checkAndRefreshOnUserAuth(agent, loginSource)
        }
        if (holder.profileSource == null)
        {
            Log.a(logTag, loggedInPrefix + agent.isUserLoggedIn)
            val agentListener = AgentListener(holder, agent)
            agent.addListener(agentListener)
            holder.profileSource = agentListener
        }
        else
        {
            Log.a(logTag, alreadySetMessage)
        }
        holder.readFeatureFlags()
    }
}
