package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A check of the player's access failed.
 */
public class PlayerAccessCheckError extends DiscreteEvent {
    private final Long version;
    private final Long durationMs;
    private final String gameTitle;
    private final ErrorType errorType;
    private final ErrorDetails errorDetails;
    private final String deviceId;

    public PlayerAccessCheckError(Long version, Long durationMs, String gameTitle, ErrorType errorType, ErrorDetails errorDetails, String deviceId) {
        addContextType("PlayerAccessCheckError");
        this.version = version;
        this.durationMs = durationMs;
        this.gameTitle = gameTitle;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
        this.deviceId = deviceId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "version", version);
        ExtCLUtils.addObjectToJson(baseObject, "durationMs", durationMs);
        ExtCLUtils.addObjectToJson(baseObject, "gameTitle", gameTitle);
        ExtCLUtils.addObjectToJson(baseObject, "errorType", errorType);
        ExtCLUtils.addObjectToJson(baseObject, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(baseObject, "deviceId", deviceId);
        return baseObject;
    }
}
