package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * An achievements request ended: whether it ran offline, the server's trace id (owner), the achievement's progress,
 * its status (an AchievementErrorCode's name), the achievements it names and the request's id.
 */
public class AchievementEventEnd extends DiscreteEvent {
    private final Boolean offline;
    private final String owner;
    private final Long progress;
    private final String status;
    private final String[] achievementNames;
    private final AchievementActionType actionType;
    private final AchievementMetadata metadata;
    private final String requestId;
    private final String gamePlaySessionId;

    public AchievementEventEnd(Boolean offline, String owner, Long progress, String status, String[] achievementNames, AchievementActionType actionType, AchievementMetadata metadata, String requestId, String gamePlaySessionId) {
        addContextType("AchievementEventEnd");
        this.offline = offline;
        this.owner = owner;
        this.progress = progress;
        this.status = status;
        this.achievementNames = achievementNames;
        this.actionType = actionType;
        this.metadata = metadata;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "offline", offline);
        ExtCLUtils.addStringToJson(baseObject, "owner", owner);
        ExtCLUtils.addObjectToJson(baseObject, "progress", progress);
        ExtCLUtils.addStringToJson(baseObject, "status", status);
        ExtCLUtils.addObjectToJson(baseObject, "achievementNames", AchievementMetadata.array(achievementNames));
        ExtCLUtils.addObjectToJson(baseObject, "actionType", actionType);
        ExtCLUtils.addObjectToJson(baseObject, "metadata", metadata);
        ExtCLUtils.addStringToJson(baseObject, "requestId", requestId);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
