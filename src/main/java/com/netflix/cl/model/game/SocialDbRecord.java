package com.netflix.cl.model.game;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * One player of the local social database, as SummarizeSocialDB reports it.
 */
public class SocialDbRecord implements JsonSerializer {
    private final String profileGuid;
    private final FriendshipStatus friendshipStatus;
    private final String handle;
    private final PresenceStatus presenceStatus;
    private final String playerId;

    public SocialDbRecord(String profileGuid, FriendshipStatus friendshipStatus, String handle, PresenceStatus presenceStatus, String playerId) {
        this.profileGuid = profileGuid;
        this.friendshipStatus = friendshipStatus;
        this.handle = handle;
        this.presenceStatus = presenceStatus;
        this.playerId = playerId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = new JSONObject();
        ExtCLUtils.addStringToJson(baseObject, "profileGuid", profileGuid);
        ExtCLUtils.addObjectToJson(baseObject, "friendshipStatus", friendshipStatus);
        ExtCLUtils.addStringToJson(baseObject, "handle", handle);
        ExtCLUtils.addObjectToJson(baseObject, "presenceStatus", presenceStatus);
        ExtCLUtils.addStringToJson(baseObject, "playerId", playerId);
        return baseObject;
    }
}
