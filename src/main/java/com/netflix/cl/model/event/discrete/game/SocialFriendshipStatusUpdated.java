package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.FriendshipStatusAsync;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A friend added or removed, as it is sent to the game.
 */
public class SocialFriendshipStatusUpdated extends DiscreteEvent {
    private final FriendshipStatusAsync friendshipStatus;
    private final String playerId;
    private final String gamePlaySessionId;

    public SocialFriendshipStatusUpdated(FriendshipStatusAsync friendshipStatus, String playerId, String gamePlaySessionId) {
        addContextType("SocialFriendshipStatusUpdated");
        this.friendshipStatus = friendshipStatus;
        this.playerId = playerId;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "friendshipStatus", friendshipStatus);
        ExtCLUtils.addStringToJson(baseObject, "playerId", playerId);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
