package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The crash that ended the previous run, saved by the crash handler and logged at the next start.
 */
public class LastAppCrashed extends DiscreteEvent {
    private final String error;

    public LastAppCrashed(String error) {
        addContextType("LastAppCrashed");
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "error", error);
        return baseObject;
    }
}
