package com.netflix.mediaclient.service

/** Told once an agent is ready ([onReady]) or has failed to start ([onFailed]). */
interface AgentReadyListener {
    fun onReady(agent: Agent)

    fun onFailed()
}
