package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A preferred-language change was kept offline, to be sent when the network is back.
 */
public class PreferredLanguageSetCached extends DiscreteEvent {
    private final String preferredLanguage;
    private final String transactionId;
    private final String deviceId;

    public PreferredLanguageSetCached(String preferredLanguage, String transactionId, String deviceId) {
        addContextType("PreferredLanguageSetCached");
        this.preferredLanguage = preferredLanguage;
        this.transactionId = transactionId;
        this.deviceId = deviceId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "preferredLanguage", preferredLanguage);
        ExtCLUtils.addObjectToJson(baseObject, "transactionId", transactionId);
        ExtCLUtils.addObjectToJson(baseObject, "deviceId", deviceId);
        return baseObject;
    }
}
