package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.SocialDbRecord;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the local social database holds: one record a player.
 */
public class SummarizeSocialDB extends DiscreteEvent {
    private final SocialDbRecord[] records;
    private final String gamePlaySessionId;

    public SummarizeSocialDB(SocialDbRecord[] records, String gamePlaySessionId) {
        addContextType("SummarizeSocialDB");
        this.records = records;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        if (records != null) {
            final JSONArray array = new JSONArray();
            for (SocialDbRecord item : records) {
                array.put(item.toJSONObject());
            }
            ExtCLUtils.addObjectToJson(baseObject, "records", array);
        }
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
