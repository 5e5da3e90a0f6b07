package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The social action sheet shown, or why not.
 */
public class SocialPresentActionSheetEnd extends DiscreteEvent {
    private final String action;
    private final boolean isNetworkUnavailable;
    private final Long attempt;
    private final String errorCode;
    private final String errorMessage;
    private final Long durationMs;
    private final String requestId;
    private final String gamePlaySessionId;

    public SocialPresentActionSheetEnd(String action, boolean isNetworkUnavailable, Long attempt, String errorCode, String errorMessage, Long durationMs, String requestId, String gamePlaySessionId) {
        addContextType("SocialPresentActionSheetEnd");
        this.action = action;
        this.isNetworkUnavailable = isNetworkUnavailable;
        this.attempt = attempt;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.durationMs = durationMs;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addStringToJson(baseObject, "action", action);
        ExtCLUtils.addObjectToJson(baseObject, "isNetworkUnavailable", isNetworkUnavailable);
        ExtCLUtils.addObjectToJson(baseObject, "attempt", attempt);
        ExtCLUtils.addStringToJson(baseObject, "errorCode", errorCode);
        ExtCLUtils.addStringToJson(baseObject, "errorMessage", errorMessage);
        ExtCLUtils.addObjectToJson(baseObject, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(baseObject, "requestId", requestId);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
