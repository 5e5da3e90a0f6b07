package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.CloudSaveReadType;
import com.netflix.cl.model.game.CloudSaveRequestStatus;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A cloud-save read request sent, or its response received (requestStatus): the slot (source), the snapshot (location), the payload's length and size, and for a response its status code and name and the server's trace id (owner).
 */
public class CloudSaveReadRequest extends DiscreteEvent {
    private final String owner;
    private final String location;
    private final Double payloadLength;
    private final String statusCode;
    private final String requestId;
    private final Double payloadSize;
    private final String statusName;
    private final CloudSaveRequestStatus requestStatus;
    private final CloudSaveReadType readType;
    private final String source;
    private final String gamePlaySessionId;

    public CloudSaveReadRequest(String owner, String location, Double payloadLength, String statusCode, String requestId, Double payloadSize, String statusName, CloudSaveRequestStatus requestStatus, CloudSaveReadType readType, String source, String gamePlaySessionId) {
        addContextType("CloudSaveReadRequest");
        this.owner = owner;
        this.location = location;
        this.payloadLength = payloadLength;
        this.statusCode = statusCode;
        this.requestId = requestId;
        this.payloadSize = payloadSize;
        this.statusName = statusName;
        this.requestStatus = requestStatus;
        this.readType = readType;
        this.source = source;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addStringToJson(baseObject, "owner", owner);
        ExtCLUtils.addStringToJson(baseObject, "location", location);
        ExtCLUtils.addObjectToJson(baseObject, "payloadLength", payloadLength);
        ExtCLUtils.addStringToJson(baseObject, "statusCode", statusCode);
        ExtCLUtils.addStringToJson(baseObject, "requestId", requestId);
        ExtCLUtils.addObjectToJson(baseObject, "payloadSize", payloadSize);
        ExtCLUtils.addStringToJson(baseObject, "statusName", statusName);
        ExtCLUtils.addObjectToJson(baseObject, "requestStatus", requestStatus);
        ExtCLUtils.addObjectToJson(baseObject, "readType", readType);
        ExtCLUtils.addStringToJson(baseObject, "source", source);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
