package app.agent

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.util.FetchCoroutine
import com.unity3d.player.UnityPlayerActivity
import status.AppGlobals

class AgentResultHandler(val platform: NetflixPlatformImpl) : AgentListener {

    companion object {
        private lateinit var allReadyElapsedPrefix: String
        private lateinit var resolvingPrefix: String
        private lateinit var waitingSuffix: String
        private lateinit var dependentsCountPrefix: String
        private lateinit var alreadyInitSuffix: String
        private lateinit var statusCodeSuffix: String
        private lateinit var noResultPrefix: String
        private lateinit var msSuffix: String
        private lateinit var noDependenciesSuffix: String
        private lateinit var dependencyResolvedPrefix: String
        private lateinit var noDependentsPrefix: String
        private lateinit var alreadyInitPrefix: String
        private lateinit var failedPrefix: String
        private lateinit var logTag: String

        init {
            initStrings(false)
        }

        private fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            allReadyElapsedPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("38220C6D3B1F1F3B013310691E0A2528352A783C27336431253F2832212E3A2510186F6E3A2F3507270A6D40063F3F075F45"))
            resolvingPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("2A2B123B2119086D"))
            waitingSuffix = StringDecoder.decode(UnityPlayerActivity.adjustValue("593D053F3E130E281B7001211E19602224293D333133207824387C32346C"))
            dependentsCountPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("5926013E68"))
            alreadyInitSuffix = StringDecoder.decode(UnityPlayerActivity.adjustValue("59281222255A083F1A3F07691D0C3425297939312733253C3276353529363A3E1915392B2C6B"))
            statusCodeSuffix = StringDecoder.decode(UnityPlayerActivity.adjustValue("556E1339290E183E2B3F112C424D"))
            noResultPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("2A2B123B2119086D093710270B4D3333223A3D2E26303134272F7C322E2B27361408262A726A"))
            msSuffix = StringDecoder.decode(UnityPlayerActivity.adjustValue("592313"))
            noDependenciesSuffix = StringDecoder.decode(UnityPlayerActivity.adjustValue("556E03252D19066D0136553E1A4D213424793C323B336A"))
            dependencyResolvedPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("2A2B123B2119086D093710270B4D2928282D313C393F3E393F3F33356031273E0708262A726A"))
            noDependentsPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("372140292D0A08230C351B2A160833662E37782E3024323128337C"))
            alreadyInitPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("382905233C5A"))
            failedPrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("2A2B123B2119086D18221A3F160925346130363421762239223A393F60353A2B1D5C102B3A3C2C0B303F26051C2470"))
            logTag = StringDecoder.decode(UnityPlayerActivity.adjustValue("17283F032D0E0B21012825251E19262933341130253A"))
        }
    }

    override fun onResult(agent: Agent, res: Status) {
        FetchCoroutine.check()
        if (res.isError()) {
            var sb = StringBuilder(failedPrefix)
            sb.append(agent.getAgentName())
            sb.append(statusCodeSuffix)
            sb.append(res.getStatusCode())
            Log.e(logTag, sb.toString())
            val agentList = platform.registry.agentList
            // Start every agent that has not been initialised yet
            for (agentItem in agentList) {
                if (!agentItem.isInitCalled()) {
                    agentItem.start2(this)
                } else {
                    val sb2 =
                        StringBuilder(alreadyInitPrefix).append(agentItem.getAgentName())
                            .append(alreadyInitSuffix).toString()
                    Log.w(logTag, sb2)
                }
            }
            agent.getAgentName()
            platform.completeInit(res, agent)
        } else {
            val sb3 =
                StringBuilder(noResultPrefix).append(agent.getAgentName()).toString()
            Log.d(logTag, sb3)
            val registry = platform.registry
            val agentId = agent.getAgentName()
            val agentList = if (agentId == null) {
                emptyList()
            } else {
                registry.dependents.get(agentId) as List<Agent>? ?: emptyList()
            }

            if (agentList.isEmpty()) {
                val sb5 =
                    StringBuilder(noDependentsPrefix).append(agent.getAgentName())
                        .append(noDependenciesSuffix).toString()
                Log.d(logTag, sb5)
                val dependencies = platform.registry.agents.values
                val itr = dependencies.iterator()
                while (itr.hasNext()) {
                    if (!itr.next().isReady()) {
                        return
                    }
                }
                val elapsedPrefix =
                    System.currentTimeMillis() - platform.initStartTime
                val sb6 =
                    StringBuilder(allReadyElapsedPrefix).append(elapsedPrefix)
                        .append(msSuffix).toString()
                Log.d(logTag, sb6)
                val accessStatus = AppGlobals.OK
                platform.completeInit(accessStatus, null)
            } else {
                val resolvingMessage =
                    StringBuilder(resolvingPrefix).append(agent.getAgentName())
                        .append(dependentsCountPrefix).append(agentList.size)
                        .append(waitingSuffix)
                        .toString()
                Log.d(logTag, resolvingMessage)
                for (netflixAgent in agentList) {
                    if (netflixAgent.addDependencyResolved(agent.getAgentName())) {
                        val rc = dependencyResolvedPrefix + netflixAgent.getAgentName()
                        Log.d(logTag, rc)
                        netflixAgent.start2(this)
                    }
                }
            }
        }
    }
}
