package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game asked for the public identities of players.
 */
public class GetPlayerIdentitiesRequest extends DiscreteEvent {
    private final String[] playerIds;
    private final String deviceId;

    public GetPlayerIdentitiesRequest(String[] playerIds, String deviceId) {
        addContextType("GetPlayerIdentitiesRequest");
        this.playerIds = playerIds;
        this.deviceId = deviceId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        if (playerIds != null) {
            final JSONArray array = new JSONArray();
            for (String item : playerIds) {
                array.put(item);
            }
            ExtCLUtils.addObjectToJson(baseObject, "playerIds", array);
        }
        ExtCLUtils.addObjectToJson(baseObject, "deviceId", deviceId);
        return baseObject;
    }
}
