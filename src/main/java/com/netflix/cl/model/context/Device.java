package com.netflix.cl.model.context;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: the device tag.
 */
public class Device extends Event implements Exclusive {
    private final String deviceType;

    public Device(String deviceType) {
        addContextType("Device");
        this.deviceType = deviceType;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "deviceType", deviceType);
        return baseObject;
    }
}
