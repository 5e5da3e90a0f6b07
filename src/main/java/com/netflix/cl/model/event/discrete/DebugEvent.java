package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A free-form debug report (e.g. the "sdkinit" diagnostics).
 */
public class DebugEvent extends DiscreteEvent {
    private final JSONObject data;

    public DebugEvent(JSONObject data) {
        addContextType("DebugEvent");
        this.data = data;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "data", data);
        return baseObject;
    }
}
