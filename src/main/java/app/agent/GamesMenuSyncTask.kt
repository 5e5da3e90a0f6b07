package app.agent

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.unity3d.player.UnityPlayerActivity
import app.game.sdk.UserStatusCallback
import kotlinx.coroutines.CoroutineScope

class GamesMenuSyncTask (
    private val platformAgent: PlatformAgent,
    private val agent: UserAgent
) : suspend (CoroutineScope) -> Unit
{
    companion object
    {
        private var logTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("2A2A0B03270E042B0133143D16022E07263C36291C3B3434"))
        private var alreadySetMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("0C3D053F091D08231C70063D1E1925662D302B293038212A6B37302925233726550E26292139310D271B254C523937020A171244"))
        private var loggedInPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("0B2B07243B0E083F2E3F071C0C08321535382C38163E25362C332F7B2C2D343810180A207770"))
    }

    override suspend fun invoke (scope: CoroutineScope)
    {
        val lazy = platformAgent.lazyCache
        val value = lazy.value
        val vm = value
        val clientContext = platformAgent.clientContext
        val gamesMenuButtonInfoProvider = clientContext.services().gamesMenuButtonInfoProvider
        val enabled = platformAgent.enabled
        vm.userAgent = agent
        vm.menuButtonInfoProvider = gamesMenuButtonInfoProvider
        vm.setupNotificationManager(enabled)
        val userStatusListener = vm.userStatusListener
        if (userStatusListener == null)
        {
            Log.a(logTag, loggedInPrefix + agent.isUserLoggedIn)
            val userStatusCallback = UserStatusCallback(vm, enabled)
            agent.addListener(userStatusCallback)
            vm.userStatusListener = userStatusCallback
        }
        else
        {
            Log.a(logTag, alreadySetMessage)
        }
    }
}
