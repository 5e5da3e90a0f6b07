package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Suggested handles were fetched for the player (or prefetched to keep): the handles, or how the fetch ended.
 */
public class FetchPlayerAutoGenHandlesEnd extends DiscreteEvent {
    private final String[] handles;
    private final boolean isPrefetch;
    private final String errorTraceId;
    private final boolean isNetworkUnavailable;
    private final Long attempt;
    private final String errorCode;
    private final String errorMessage;
    private final Long durationMs;
    private final String requestId;
    private final String gamePlaySessionId;

    public FetchPlayerAutoGenHandlesEnd(String[] handles, boolean isPrefetch, String errorTraceId, boolean isNetworkUnavailable, Long attempt, String errorCode, String errorMessage, Long durationMs, String requestId, String gamePlaySessionId) {
        addContextType("FetchPlayerAutoGenHandlesEnd");
        this.handles = handles;
        this.isPrefetch = isPrefetch;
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
        if (handles != null) {
            final JSONArray array = new JSONArray();
            for (String item : handles) {
                array.put(item);
            }
            ExtCLUtils.addObjectToJson(baseObject, "handles", array);
        }
        ExtCLUtils.addObjectToJson(baseObject, "isPrefetch", isPrefetch);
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
