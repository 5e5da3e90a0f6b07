package app.agent

import app.input.NetflixPlatformSession
import app.session2.CloudAgent
import app.session2.ServiceAgent
import app.session2.SettingsStore
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringPrefs
import com.unity3d.player.UnityPlayerActivity
import app.graphql.EntitlementsData
import app.graphql.types.CustomScalarHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class AgentStartupTask(private val platform: PlatformAgent) : suspend (CoroutineScope) -> Unit {

    companion object {
        private lateinit var cacheKey: String
        private lateinit var stateLogPrefix: String
        private lateinit var logTag: String
        private lateinit var cacheLogPrefix: String
        private lateinit var nullAgentMessage: String
        private lateinit var enabledLogPrefix: String

        init {
            initStrings(false)
        }

        private fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            cacheKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("1C20012F241F32200D3E00164D"))
            logTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("17283F2A2917080B0D31013C0D083307263C3629"))
            nullAgentMessage = StringDecoder.decode(UnityPlayerActivity.adjustValue("2B2B113821080829482614250A086031202A7833203A2876"))
            enabledLogPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("0A2B141E2719042C041610280B1832230437393F393320782F39323E7A62"))
            stateLogPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("0A2B141E2719042C041610280B1832230437393F393320626B3F32323478737F"))
            cacheLogPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("0A2B141E2719042C041610280B1832230437393F393320626B"))
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val userDef = scope.async {
            (platform.manager as AgentManager2).findAgent(
                UserAgent::class.java
            ) as UserAgent? ?: throw IllegalArgumentException(nullAgentMessage)
        }
        val serviceDef = scope.async {
            (platform.manager as AgentManager2).findAgent(
                ServiceAgent::class.java
            ) ?: throw IllegalArgumentException(nullAgentMessage)
        }
        val resolveDef = scope.async<NetflixPlatformSession>(block = ResolveAgentTask(platform))

        val userAgent = userDef.await()
        val task = resolveDef.await()
        val su = serviceDef.await()

        Log.d(logTag, stateLogPrefix + platform.enabled)
        val cached = StringPrefs.getString(platform.context, cacheKey, null)
        Log.d(logTag, cacheLogPrefix + cached)
        if (cached != null) {
            platform.enabled = cached.toBoolean()
        } else {
            Log.d(logTag, cacheLogPrefix + platform.enabled)
            if (!platform.enabled) {
                // Enabled when an entitlement of the feature kind is set to true
                var entitlements: Boolean = false
                val bb: EntitlementsData? = ((su as CloudAgent).lazyStore.value
                        as SettingsStore)
                    .settings.entitlementsData
                if (bb != null) {
                    val items = bb.entitlements
                    if (items != null) {
                        for (item in items) {
                            if (item.namespace == CustomScalarHolder.FEATURE && item.enabled == true) {
                                entitlements = true
                                break
                            }
                        }
                    }
                }
                platform.enabled = entitlements
            }
            Log.d(logTag, enabledLogPrefix + platform.enabled + ' ')
        }
        val list = ArrayList<Deferred<Any?>>()
        val localDef = scope.async(block = RegisterAgentTask(platform, userAgent))
        list.add(localDef)
        val configureGraph = scope.async(block = ConfigureGraphQlTask(platform, userAgent))
        list.add(configureGraph)
        val profileSync = scope.async(block = ProfileSyncTask(platform, userAgent, task))
        list.add(profileSync)
        val notifyAgent = scope.async(block = NotifyAgentChangeTask(platform, userAgent))
        list.add(notifyAgent)
        list.awaitAll()
        list.add(scope.async(block = GamesMenuSyncTask(platform, userAgent)))
    }
}
