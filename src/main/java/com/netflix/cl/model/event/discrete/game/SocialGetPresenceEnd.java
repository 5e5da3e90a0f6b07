package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The presence request answered: each player's presence, or the error.
 */
public class SocialGetPresenceEnd extends DiscreteEvent {
    private final JSONObject presences;
    private final String errorTraceId;
    private final boolean isNetworkUnavailable;
    private final Long attempt;
    private final String errorCode;
    private final String errorMessage;
    private final Long durationMs;
    private final String requestId;
    private final String gamePlaySessionId;

    public SocialGetPresenceEnd(JSONObject presences, String errorTraceId, boolean isNetworkUnavailable, Long attempt, String errorCode, String errorMessage, Long durationMs, String requestId, String gamePlaySessionId) {
        addContextType("SocialGetPresenceEnd");
        this.presences = presences;
        this.errorTraceId = errorTraceId;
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
        ExtCLUtils.addObjectToJson(baseObject, "presences", presences);
        ExtCLUtils.addStringToJson(baseObject, "errorTraceId", errorTraceId);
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
