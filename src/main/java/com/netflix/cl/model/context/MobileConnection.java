package com.netflix.cl.model.context;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import org.json.JSONObject;

/**
 * Context: the device is on a mobile network.
 */
public class MobileConnection extends Event implements Exclusive {

    public MobileConnection() {
        addContextType("MobileConnection");
    }
}
