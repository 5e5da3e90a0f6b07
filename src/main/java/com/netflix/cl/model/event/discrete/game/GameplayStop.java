package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The player stopped playing; with the time played in the game play session so far (ms).
 */
public class GameplayStop extends DiscreteEvent {
    private final long duration;
    private final String gamePlaySessionId;

    public GameplayStop(long duration, String gamePlaySessionId) {
        addContextType("GameplayStop");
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
