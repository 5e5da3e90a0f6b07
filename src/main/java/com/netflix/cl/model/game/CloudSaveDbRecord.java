package com.netflix.cl.model.game;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * One slot of the local cloud-save database, as SummarizeCloudSaveDB reports it.
 */
public class CloudSaveDbRecord implements JsonSerializer {
    private final String slotType;
    private final Double contentSize;
    private final SlotStatus slotStatus;
    private final String account;
    private final String availabilityWindow;
    private final String syncDate;

    public CloudSaveDbRecord(String slotType, Double contentSize, SlotStatus slotStatus, String account, String availabilityWindow, String syncDate) {
        this.slotType = slotType;
        this.contentSize = contentSize;
        this.slotStatus = slotStatus;
        this.account = account;
        this.availabilityWindow = availabilityWindow;
        this.syncDate = syncDate;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = new JSONObject();
        ExtCLUtils.addStringToJson(baseObject, "slotType", slotType);
        ExtCLUtils.addObjectToJson(baseObject, "contentSize", contentSize);
        ExtCLUtils.addObjectToJson(baseObject, "slotStatus", slotStatus);
        ExtCLUtils.addStringToJson(baseObject, "account", account);
        ExtCLUtils.addStringToJson(baseObject, "availabilityWindow", availabilityWindow);
        ExtCLUtils.addStringToJson(baseObject, "syncDate", syncDate);
        return baseObject;
    }
}
