package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A preferred-language reset was kept offline, to be sent when the network is back.
 */
public class PreferredLanguageResetCached extends DiscreteEvent {
    private final String transactionId;
    private final String deviceId;

    public PreferredLanguageResetCached(String transactionId, String deviceId) {
        addContextType("PreferredLanguageResetCached");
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
