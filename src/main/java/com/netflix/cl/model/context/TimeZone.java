package com.netflix.cl.model.context;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: the offset of the device's time zone from UTC, in ms.
 */
public class TimeZone extends Event implements Exclusive {
    private final int offset;

    public TimeZone(int offset) {
        addContextType("TimeZone");
        this.offset = offset;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "offset", offset);
        return baseObject;
    }
}
