package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game asked for players' presence.
 */
public class SocialGetPresenceStart extends DiscreteEvent {
    private final String[] playerIds;
    private final String requestId;
    private final String gamePlaySessionId;

    public SocialGetPresenceStart(String[] playerIds, String requestId, String gamePlaySessionId) {
        addContextType("SocialGetPresenceStart");
        this.playerIds = playerIds;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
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
        ExtCLUtils.addStringToJson(baseObject, "requestId", requestId);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
