/*
 * Collects bridge status values and logs each one, and only READY_FOR_INIT does further work. On
 * that status it starts a coroutine on the agent's scope that gathers a game summary. It then
 * switches to the agent's main context to build a SocialDataPacket and pass it to the agent's
 * bridge view through initializeWebClient.
 */
package app.social

import com.netflix.mediaclient.Log
import app.graphql.GameSummary
import app.brimemex.SocialBridgeStatus
import app.brimemex.SocialDataPacket
import app.brimemex.SocialFeature
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SocialStatusCollector(
    private val agent: SocialUiAgentImpl
) : FlowCollector<SocialBridgeStatus> {
    /**
     * emit is called once for each value the collected flow produces. Apart from the
     * READY_FOR_INIT launch, handling finishes before emit returns, so the collector never waits
     * for the init packet to be sent.
     */
    override suspend fun emit(value: SocialBridgeStatus) {
        handleStatus(value)
    }

    private fun handleStatus(status: SocialBridgeStatus) {
        Log.a("nf_socialUiAgentImpl", "brimeMexViewStatusFlowCollector: $status")
        when (status) {
            SocialBridgeStatus.NONE -> {
                Log.a("nf_socialUiAgentImpl", "SocialBridgeStatus.NONE")
            }

            SocialBridgeStatus.ERROR -> {
                Log.a("nf_socialUiAgentImpl", "SocialBridgeStatus.ERROR")
            }

            SocialBridgeStatus.LOADING -> {
                Log.a("nf_socialUiAgentImpl", "SocialBridgeStatus.LOADING")
            }

            SocialBridgeStatus.READY -> {
                Log.a("nf_socialUiAgentImpl", "SocialBridgeStatus.READY")
            }

            SocialBridgeStatus.READY_FOR_INIT -> {
                Log.a("nf_socialUiAgentImpl", "SocialBridgeStatus.READY_FOR_INIT")
                // collectData suspends inside a new coroutine on the agent's scope rather than in
                // the collector. Each repeated READY_FOR_INIT therefore starts another independent
                // init run.
                agent.launch {
                    val config: GameSummary? = agent.collectData()
                    // Build and send the init config on the agent's main context.
                    launch(agent.mainContext) {
                        // A null summary is allowed: both the artwork url and gameId then go into
                        // the packet as null.
                        val expEnrollment = config?.artwork?.url
                        val gameId = config?.gameId
                        // This value comes from the platform integer resource config_longAnimTime,
                        // which is why the application context is needed here.
                        val dtpCompatMode = agent.appContext.resources
                            .getInteger(android.R.integer.config_longAnimTime)
                        val features = listOf(SocialFeature.DEFAULT)
                        val data = SocialDataPacket(
                            gameId,
                            expEnrollment,
                            dtpCompatMode,
                            features
                        )
                        Log.a("nf_socialUiAgentImpl", "initConfig: $data")
                        agent.brimeMexView
                            .initializeWebClient(data)
                    }
                }
            }

            SocialBridgeStatus.TIMED_OUT -> {
                Log.a("nf_socialUiAgentImpl", "SocialBridgeStatus.TIMED_OUT")
            }
        }
    }
}
