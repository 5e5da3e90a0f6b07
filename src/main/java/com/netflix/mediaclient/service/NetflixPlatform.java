package com.netflix.mediaclient.service;

import app.agent.AgentManager2;
import app.agent.PlatformInitCallback;
import com.netflix.mediaclient.android.app.Status;

/**
 * The running SDK platform: its agents and whether their start has completed. Java, so that Kotlin callers may
 * read it both ways (platform.agentManager and platform.getAgentManager(), platform.isReady and isReady()).
 * b(cb)/a(cb) add and remove an init callback (the obfuscated names its callers use).
 */
public interface NetflixPlatform {
    AgentManager2 getAgentManager();

    /** The agent manager under the other names callers give it. */
    default AgentManager2 getAgentRegistry() {
        return getAgentManager();
    }

    default AgentManager2 getB() {
        return getAgentManager();
    }

    /** The platform's services: the agent manager holds them. */
    default services.PlatformServices getServices() {
        return getAgentManager();
    }

    boolean isReady();

    void b(PlatformInitCallback callback);

    void a(PlatformInitCallback callback);

    /** Calls the listener once with the status the platform's init completed with. */
    void addInitListener(InitListener listener);

    interface InitListener {
        void onInit(Status status);
    }
}
