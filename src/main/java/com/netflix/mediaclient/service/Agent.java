package com.netflix.mediaclient.service;

import java.util.List;

/**
 * A part of the platform that starts once the agents it depends on (by name) are ready; see app.agent.BaseAgent.
 */
public interface Agent {
    String getAgentName();

    List<String> getDependencies();

    boolean isReady();

    boolean isInitCalled();

    /** Marks one dependency as ready; true once all of them are. */
    boolean addDependencyResolved(String dependency);

    /** Tells the listener when this agent is ready, or that it failed. */
    void addListener(AgentReadyListener listener);

    void setManager(app.agent.AgentManager manager);

    /** Runs the agent's initialize(); the host is told the status it ends with. */
    void start2(app.agent.AgentListener host);
}
