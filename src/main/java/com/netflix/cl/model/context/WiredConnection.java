package com.netflix.cl.model.context;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import org.json.JSONObject;

/**
 * Context: the device is on Ethernet.
 */
public class WiredConnection extends Event implements Exclusive {

    public WiredConnection() {
        addContextType("WiredConnection");
    }
}
