package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Saving the player's handle failed.
 */
public class SavePlayerHandleError extends DiscreteEvent {
    private final Long version;
    private final String details;
    private final String traceId;
    private final ErrorType errorType;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;

    public SavePlayerHandleError(Long version, String details, String traceId, ErrorType errorType, ErrorDetails errorDetails, String gamePlaySessionId) {
        addContextType("SavePlayerHandleError");
        this.version = version;
        this.details = details;
        this.traceId = traceId;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "version", version);
        ExtCLUtils.addStringToJson(baseObject, "details", details);
        ExtCLUtils.addStringToJson(baseObject, "traceId", traceId);
        ExtCLUtils.addObjectToJson(baseObject, "errorType", errorType);
        ExtCLUtils.addObjectToJson(baseObject, "errorDetails", errorDetails);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
