package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The in-game notification of unlocked achievements was shown (view): the achievements and what the player saw of them.
 */
public class AchievementNotificationShown extends DiscreteEvent {
    private final AppView view;
    private final String[] achievementNames;
    private final AchievementMetadata metadata;
    private final TrackingInfo trackingInfo;
    private final String gamePlaySessionId;

    public AchievementNotificationShown(AppView view, String[] achievementNames, AchievementMetadata metadata, TrackingInfo trackingInfo, String gamePlaySessionId) {
        addContextType("AchievementNotificationShown");
        this.view = view;
        this.achievementNames = achievementNames;
        this.metadata = metadata;
        this.trackingInfo = trackingInfo;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "view", view);
        ExtCLUtils.addObjectToJson(baseObject, "achievementNames", AchievementMetadata.array(achievementNames));
        ExtCLUtils.addObjectToJson(baseObject, "metadata", metadata);
        ExtCLUtils.addObjectToJson(baseObject, "trackingInfo", trackingInfo);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
