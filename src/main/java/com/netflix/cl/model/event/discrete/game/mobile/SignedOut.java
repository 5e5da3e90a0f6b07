package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The user was signed out, and why.
 */
public class SignedOut extends DiscreteEvent {
    private final String reason;

    public SignedOut(String reason) {
        addContextType("SignedOut");
        this.reason = reason;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "reason", reason);
        return baseObject;
    }
}
