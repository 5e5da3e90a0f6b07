package com.netflix.cl.model.event.discrete;

import org.json.JSONObject;

/**
 * Sent at regular intervals while the app is in the foreground.
 */
public class AppHeartbeat extends DiscreteEvent {

    public AppHeartbeat() {
        addContextType("AppHeartbeat");
    }
}
