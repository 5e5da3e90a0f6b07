package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A leaderboard request has been made (LeaderboardClImpl.recordRequest); LeaderboardEventCompleted ends it. The
 * event's name is not in the tree: it is named after its pair.
 */
public class LeaderboardEventStarted extends DiscreteEvent {
    private final String requestId;
    private final String leaderboardName;
    private final LeaderboardService service;
    private final String gamePlaySessionId;

    public LeaderboardEventStarted(String requestId, String leaderboardName, LeaderboardService service, String gamePlaySessionId) {
        addContextType("LeaderboardEventStarted");
        this.requestId = requestId;
        this.leaderboardName = leaderboardName;
        this.service = service;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addStringToJson(baseObject, "requestId", requestId);
        ExtCLUtils.addStringToJson(baseObject, "leaderboardName", leaderboardName);
        ExtCLUtils.addObjectToJson(baseObject, "service", service);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
