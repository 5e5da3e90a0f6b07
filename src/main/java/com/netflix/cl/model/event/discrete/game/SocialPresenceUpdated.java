package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.PresenceStatus;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A friend's presence change, as it is sent to the game.
 */
public class SocialPresenceUpdated extends DiscreteEvent {
    private final PresenceStatus presenceStatus;
    private final String playerId;
    private final String gamePlaySessionId;

    public SocialPresenceUpdated(PresenceStatus presenceStatus, String playerId, String gamePlaySessionId) {
        addContextType("SocialPresenceUpdated");
        this.presenceStatus = presenceStatus;
        this.playerId = playerId;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "presenceStatus", presenceStatus);
        ExtCLUtils.addStringToJson(baseObject, "playerId", playerId);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
