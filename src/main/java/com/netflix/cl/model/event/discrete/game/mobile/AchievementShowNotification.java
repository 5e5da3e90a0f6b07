package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.NotificationSource;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * An in-game notification of newly unlocked achievements is to be shown (source): the achievements and what the
 * player sees of them, and the id of the request that unlocked them.
 */
public class AchievementShowNotification extends DiscreteEvent {
    private final NotificationSource source;
    private final String[] achievementNames;
    private final AchievementActionType actionType;
    private final AchievementMetadata metadata;
    private final String requestId;
    private final String gamePlaySessionId;

    public AchievementShowNotification(NotificationSource source, String[] achievementNames, AchievementActionType actionType, AchievementMetadata metadata, String requestId, String gamePlaySessionId) {
        addContextType("AchievementShowNotification");
        this.source = source;
        this.achievementNames = achievementNames;
        this.actionType = actionType;
        this.metadata = metadata;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "source", source);
        ExtCLUtils.addObjectToJson(baseObject, "achievementNames", AchievementMetadata.array(achievementNames));
        ExtCLUtils.addObjectToJson(baseObject, "actionType", actionType);
        ExtCLUtils.addObjectToJson(baseObject, "metadata", metadata);
        ExtCLUtils.addStringToJson(baseObject, "requestId", requestId);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
