package com.netflix.cl.model.game;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A player's public identity.
 */
public class PlayerIdentity implements JsonSerializer {
    private final String playerId;

    public PlayerIdentity(String playerId) {
        this.playerId = playerId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = new JSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "playerId", playerId);
        return baseObject;
    }
}
