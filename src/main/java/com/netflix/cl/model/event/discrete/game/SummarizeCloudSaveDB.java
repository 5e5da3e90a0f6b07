package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.CloudSaveDbRecord;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the local cloud-save database holds: one record a slot.
 */
public class SummarizeCloudSaveDB extends DiscreteEvent {
    private final CloudSaveDbRecord[] records;
    private final String gamePlaySessionId;

    public SummarizeCloudSaveDB(CloudSaveDbRecord[] records, String gamePlaySessionId) {
        addContextType("SummarizeCloudSaveDB");
        this.records = records;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        if (records != null) {
            final JSONArray array = new JSONArray();
            for (CloudSaveDbRecord record : records) {
                array.put(record.toJSONObject());
            }
            ExtCLUtils.addObjectToJson(baseObject, "records", array);
        }
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
