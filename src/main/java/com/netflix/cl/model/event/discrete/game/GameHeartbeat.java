package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Sent at regular intervals while the game is played; with the time played in the game play session so far (ms).
 */
public class GameHeartbeat extends DiscreteEvent {
    private final long duration;
    private final String gamePlaySessionId;

    public GameHeartbeat(long duration, String gamePlaySessionId) {
        addContextType("GameHeartbeat");
        this.duration = duration;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "duration", duration);
        ExtCLUtils.addObjectToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
