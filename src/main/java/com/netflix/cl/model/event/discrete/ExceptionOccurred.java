package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * An exception that was caught and reported.
 */
public class ExceptionOccurred extends DiscreteEvent {
    private final Boolean isFatal;
    private final String error;

    public ExceptionOccurred(Boolean isFatal, String error) {
        addContextType("ExceptionOccurred");
        this.isFatal = isFatal;
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "isFatal", isFatal);
        ExtCLUtils.addObjectToJson(baseObject, "error", error);
        return baseObject;
    }
}
