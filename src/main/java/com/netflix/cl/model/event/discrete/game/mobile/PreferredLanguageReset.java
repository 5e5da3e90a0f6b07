package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The game reset the current profile's preferred language.
 */
public class PreferredLanguageReset extends DiscreteEvent {
    private final String transactionId;
    private final String deviceId;

    public PreferredLanguageReset(String transactionId, String deviceId) {
        addContextType("PreferredLanguageReset");
        this.transactionId = transactionId;
        this.deviceId = deviceId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "transactionId", transactionId);
        ExtCLUtils.addObjectToJson(baseObject, "deviceId", deviceId);
        return baseObject;
    }
}
