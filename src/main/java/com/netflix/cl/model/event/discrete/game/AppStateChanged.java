package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AppStateType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The app moved from one state (foreground/background) to another, in a game play session.
 */
public class AppStateChanged extends DiscreteEvent {
    private final String gamePlaySessionId;
    private final AppStateType newState;
    private final AppStateType oldState;

    public AppStateChanged(String gamePlaySessionId, AppStateType newState, AppStateType oldState) {
        addContextType("AppStateChanged");
        this.gamePlaySessionId = gamePlaySessionId;
        this.newState = newState;
        this.oldState = oldState;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(baseObject, "newState", newState);
        ExtCLUtils.addObjectToJson(baseObject, "oldState", oldState);
        return baseObject;
    }
}
