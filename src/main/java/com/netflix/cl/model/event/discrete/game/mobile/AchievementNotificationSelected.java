package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The player selected the in-game notification of unlocked achievements (view, command): the achievements and what the player saw of them.
 */
public class AchievementNotificationSelected extends DiscreteEvent {
    private final AppView view;
    private final CommandValue command;
    private final String[] achievementNames;
    private final AchievementMetadata metadata;
    private final TrackingInfo trackingInfo;
    private final String gamePlaySessionId;

    public AchievementNotificationSelected(AppView view, CommandValue command, String[] achievementNames, AchievementMetadata metadata, TrackingInfo trackingInfo, String gamePlaySessionId) {
        addContextType("AchievementNotificationSelected");
        this.view = view;
        this.command = command;
        this.achievementNames = achievementNames;
        this.metadata = metadata;
        this.trackingInfo = trackingInfo;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "view", view);
        ExtCLUtils.addObjectToJson(baseObject, "command", command);
        ExtCLUtils.addObjectToJson(baseObject, "achievementNames", AchievementMetadata.array(achievementNames));
        ExtCLUtils.addObjectToJson(baseObject, "metadata", metadata);
        ExtCLUtils.addObjectToJson(baseObject, "trackingInfo", trackingInfo);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
