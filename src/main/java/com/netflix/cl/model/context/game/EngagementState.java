package com.netflix.cl.model.context.game;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: how the player is engaged.
 */
public class EngagementState extends Event implements Exclusive {
    private final EngagementType engagementType;

    public EngagementState(EngagementType engagementType) {
        addContextType("EngagementState");
        this.engagementType = engagementType;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "engagementType", engagementType);
        return baseObject;
    }
}
