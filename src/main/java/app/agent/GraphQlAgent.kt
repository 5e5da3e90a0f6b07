/*
 * Agent that starts a background allocation fetch and marks itself OK at once. initialize launches
 * an IO-dispatcher coroutine in the agent's own scope, which logs, builds a
 * SyntheticAllocationTracker from clientContext.d() and the inherited graphQLRepository, then
 * calls fetchAllocations. Loading the class runs the companion init.
 */
package app.agent

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.unity3d.player.UnityPlayerActivity
import app.allocation.SyntheticAllocationTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import status.AppGlobals

class GraphQlAgent(
    context: PlatformClientContext,
    list: List<*>
) : BaseAgent(context, list) {
    /**
     * A JVM field as well as the getAgentName result, both the same value.
     */
    @JvmField
    val agentName: String = StringDecoder.decode(UnityPlayerActivity.adjustValue("2A370E39201F19240B111925100E21322836361C32332A2C"))

    override fun initialize() {
        launch(Dispatchers.IO) {
            try {
                Log.a(
                    StringDecoder.decode(UnityPlayerActivity.adjustValue("17283F3E311419250D241C2A200C2C2A2E3A39293C392A")),
                    StringDecoder.decode(UnityPlayerActivity.adjustValue("292B122B270800240637553A0603342E242D313E7537283424353D2F292D3D"))
                )
                val context = clientContext.d()
                val graphQLRepository = graphQLRepository
                val task = SyntheticAllocationTracker(context, graphQLRepository)
                task.fetchAllocations()
            } catch (e: Exception) {
                Log.a(
                    StringDecoder.decode(UnityPlayerActivity.adjustValue("17283F3E311419250D241C2A200C2C2A2E3A39293C392A")),
                    e,
                    StringDecoder.decode(UnityPlayerActivity.adjustValue("2A370E39201F19240B701425130223273530373375302531273338"))
                )
            }
        }
        // Runs as soon as launch returns, so the status is OK while the fetch is pending or after
        // it fails.
        val status = AppGlobals.OK
        updateStatus(status)
    }

    override fun getAgentName(): String {
        return agentName
    }

    companion object {
        /**
         * Runs once at class initialization; the ConfigHolder built is not kept.
         */
        init {
            ConfigHolder(null)
        }
    }
}
