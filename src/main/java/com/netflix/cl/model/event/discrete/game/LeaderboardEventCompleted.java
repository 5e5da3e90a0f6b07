package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A leaderboard request has ended: the server's trace id, the request, the leaderboard, the status it ended with and
 * the game play session.
 */
public class LeaderboardEventCompleted extends DiscreteEvent {
    private final String traceId;
    private final String requestId;
    private final String leaderboardName;
    private final LeaderboardService service;
    private final String status;
    private final String gamePlaySessionId;

    public LeaderboardEventCompleted(String traceId, String requestId, String leaderboardName, LeaderboardService service,
                                     String status, String gamePlaySessionId) {
        addContextType("LeaderboardEventCompleted");
        this.traceId = traceId;
        this.requestId = requestId;
        this.leaderboardName = leaderboardName;
        this.service = service;
        this.status = status;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addStringToJson(baseObject, "traceId", traceId);
        ExtCLUtils.addStringToJson(baseObject, "requestId", requestId);
        ExtCLUtils.addStringToJson(baseObject, "leaderboardName", leaderboardName);
        ExtCLUtils.addObjectToJson(baseObject, "service", service);
        ExtCLUtils.addStringToJson(baseObject, "status", status);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
