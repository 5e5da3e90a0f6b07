package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The game set the current profile's preferred language.
 */
public class PreferredLanguageSet extends DiscreteEvent {
    private final String preferredLanguage;
    private final String transactionId;
    private final String deviceId;

    public PreferredLanguageSet(String preferredLanguage, String transactionId, String deviceId) {
        addContextType("PreferredLanguageSet");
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
