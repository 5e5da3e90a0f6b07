package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.PlayerIdentityResult;
import com.netflix.cl.model.game.PlayerIdentityServiceStatus;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer to a request for players' identities: the service's status and each player's.
 */
public class GetPlayerIdentitiesResponse extends DiscreteEvent {
    private final PlayerIdentityServiceStatus status;
    private final PlayerIdentityResult[] results;
    private final String deviceId;

    public GetPlayerIdentitiesResponse(PlayerIdentityServiceStatus status, PlayerIdentityResult[] results, String deviceId) {
        addContextType("GetPlayerIdentitiesResponse");
        this.status = status;
        this.results = results;
        this.deviceId = deviceId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "status", status);
        if (results != null) {
            final JSONArray array = new JSONArray();
            for (PlayerIdentityResult item : results) {
                array.put(item == null ? null : item.toJSONObject());
            }
            ExtCLUtils.addObjectToJson(baseObject, "results", array);
        }
        ExtCLUtils.addObjectToJson(baseObject, "deviceId", deviceId);
        return baseObject;
    }
}
