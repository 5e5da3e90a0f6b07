package com.netflix.cl.model.game;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * One player's part of a player-identities answer: the identity (if found) and its status.
 */
public class PlayerIdentityResult implements JsonSerializer {
    private final PlayerIdentity identity;
    private final PlayerStatus status;

    public PlayerIdentityResult(PlayerIdentity identity, PlayerStatus status) {
        this.identity = identity;
        this.status = status;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = new JSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "identity", identity);
        ExtCLUtils.addObjectToJson(baseObject, "status", status);
        return baseObject;
    }
}
