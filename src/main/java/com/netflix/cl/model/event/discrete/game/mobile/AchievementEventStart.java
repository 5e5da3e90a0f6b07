package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * An achievements request started (actionType): the achievements it names, what the player sees of them, and the
 * request's id, which its AchievementEventEnd repeats.
 */
public class AchievementEventStart extends DiscreteEvent {
    private final String[] achievementNames;
    private final AchievementActionType actionType;
    private final AchievementMetadata metadata;
    private final String requestId;
    private final String gamePlaySessionId;

    public AchievementEventStart(String[] achievementNames, AchievementActionType actionType, AchievementMetadata metadata, String requestId, String gamePlaySessionId) {
        addContextType("AchievementEventStart");
        this.achievementNames = achievementNames;
        this.actionType = actionType;
        this.metadata = metadata;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "achievementNames", AchievementMetadata.array(achievementNames));
        ExtCLUtils.addObjectToJson(baseObject, "actionType", actionType);
        ExtCLUtils.addObjectToJson(baseObject, "metadata", metadata);
        ExtCLUtils.addStringToJson(baseObject, "requestId", requestId);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
