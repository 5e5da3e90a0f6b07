package com.netflix.cl.model.context;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import org.json.JSONObject;

/**
 * Context: the device is on Wi-Fi.
 */
public class WifiConnection extends Event implements Exclusive {

    public WifiConnection() {
        addContextType("WifiConnection");
    }
}
