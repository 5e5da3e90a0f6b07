package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A preferred-language change ended: whether it was kept offline, how it ended and how long it took.
 */
public class PreferredLanguageSetEnd extends DiscreteEvent {
    private final String preferredLanguage;
    private final String details;
    private final Boolean locallyCached;
    private final Long version;
    private final String errorCode;
    private final String errorMessage;
    private final Long durationMs;
    private final String transactionId;
    private final String deviceId;

    public PreferredLanguageSetEnd(String preferredLanguage, String details, Boolean locallyCached, Long version, String errorCode, String errorMessage, Long durationMs, String transactionId, String deviceId) {
        addContextType("PreferredLanguageSetEnd");
        this.preferredLanguage = preferredLanguage;
        this.details = details;
        this.locallyCached = locallyCached;
        this.version = version;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.durationMs = durationMs;
        this.transactionId = transactionId;
        this.deviceId = deviceId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "preferredLanguage", preferredLanguage);
        ExtCLUtils.addObjectToJson(baseObject, "details", details);
        ExtCLUtils.addObjectToJson(baseObject, "locallyCached", locallyCached);
        ExtCLUtils.addObjectToJson(baseObject, "version", version);
        ExtCLUtils.addObjectToJson(baseObject, "errorCode", errorCode);
        ExtCLUtils.addObjectToJson(baseObject, "errorMessage", errorMessage);
        ExtCLUtils.addObjectToJson(baseObject, "durationMs", durationMs);
        ExtCLUtils.addObjectToJson(baseObject, "transactionId", transactionId);
        ExtCLUtils.addObjectToJson(baseObject, "deviceId", deviceId);
        return baseObject;
    }
}
