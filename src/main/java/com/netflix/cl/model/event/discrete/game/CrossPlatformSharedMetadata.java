package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The metadata shared with the next surface (a game launched, a details page opened) of a discovery selection: the
 * id it goes under and the selected entity's tracking info.
 */
public class CrossPlatformSharedMetadata extends DiscreteEvent {
    private final String sharedMetadataUuid;
    private final TrackingInfo trackingInfo;

    public CrossPlatformSharedMetadata(String sharedMetadataUuid, TrackingInfo trackingInfo) {
        addContextType("CrossPlatformSharedMetadata");
        this.sharedMetadataUuid = sharedMetadataUuid;
        this.trackingInfo = trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "sharedMetadataUuid", sharedMetadataUuid);
        ExtCLUtils.addObjectToJson(baseObject, "trackingInfo", trackingInfo);
        return baseObject;
    }
}
