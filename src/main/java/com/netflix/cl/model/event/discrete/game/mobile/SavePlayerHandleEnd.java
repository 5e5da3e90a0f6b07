package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The player's handle was saved: the handle, and the suggested handles that had been served before.
 */
public class SavePlayerHandleEnd extends DiscreteEvent {
    private final String handle;
    private final String[] servedHandles;
    private final String errorTraceId;
    private final boolean isNetworkUnavailable;
    private final Long attempt;
    private final String errorCode;
    private final String errorMessage;
    private final Long durationMs;
    private final String requestId;
    private final String gamePlaySessionId;

    public SavePlayerHandleEnd(String handle, String[] servedHandles, String errorTraceId, boolean isNetworkUnavailable, Long attempt, String errorCode, String errorMessage, Long durationMs, String requestId, String gamePlaySessionId) {
        addContextType("SavePlayerHandleEnd");
        this.handle = handle;
        this.servedHandles = servedHandles;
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
        ExtCLUtils.addStringToJson(baseObject, "handle", handle);
        if (servedHandles != null) {
            final JSONArray array = new JSONArray();
            for (String item : servedHandles) {
                array.put(item);
            }
            ExtCLUtils.addObjectToJson(baseObject, "servedHandles", array);
        }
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
