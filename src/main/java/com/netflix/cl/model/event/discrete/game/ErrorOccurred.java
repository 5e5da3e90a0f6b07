package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * An error in a part of the SDK, with the game play session it happened in.
 */
public class ErrorOccurred extends DiscreteEvent implements Tracked {
    private final TrackingInfo trackingInfo;
    private final ErrorType errorType;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;

    public ErrorOccurred(TrackingInfo trackingInfo, ErrorType errorType, ErrorDetails errorDetails, String gamePlaySessionId) {
        addContextType("ErrorOccurred");
        this.trackingInfo = trackingInfo;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public TrackingInfo trackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "trackingInfo", trackingInfo);
        ExtCLUtils.addObjectToJson(baseObject, "errorType", errorType);
        ExtCLUtils.addObjectToJson(baseObject, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
