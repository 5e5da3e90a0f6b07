package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A player-access request ended without showing the Netflix UI: the screen it would lead to, how it ended and how long it took.
 */
public class RequestPlayerAccessEnd extends DiscreteEvent {
    private final AppView appView;
    private final String details;
    private final Boolean offline;
    private final Long version;
    private final String errorCode;
    private final String errorMessage;
    private final Long durationMs;
    private final String requestId;
    private final String gamePlaySessionId;

    public RequestPlayerAccessEnd(AppView appView, String details, Boolean offline, Long version, String errorCode, String errorMessage, Long durationMs, String requestId, String gamePlaySessionId) {
        addContextType("RequestPlayerAccessEnd");
        this.appView = appView;
        this.details = details;
        this.offline = offline;
        this.version = version;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.durationMs = durationMs;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "appView", appView);
        ExtCLUtils.addObjectToJson(baseObject, "details", details);
        ExtCLUtils.addObjectToJson(baseObject, "offline", offline);
        ExtCLUtils.addObjectToJson(baseObject, "version", version);
        ExtCLUtils.addObjectToJson(baseObject, "errorCode", errorCode);
        ExtCLUtils.addObjectToJson(baseObject, "errorMessage", errorMessage);
        ExtCLUtils.addObjectToJson(baseObject, "durationMs", durationMs);
        ExtCLUtils.addObjectToJson(baseObject, "requestId", requestId);
        ExtCLUtils.addObjectToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
