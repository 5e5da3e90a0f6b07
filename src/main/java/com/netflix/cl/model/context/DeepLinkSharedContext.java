package com.netflix.cl.model.context;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: the uuid that the Netflix app which sent the deep link shared with it.
 */
public class DeepLinkSharedContext extends Event implements Exclusive {
    private final String sharedUuid;

    public DeepLinkSharedContext(String sharedUuid) {
        addContextType("DeepLinkSharedContext");
        this.sharedUuid = sharedUuid;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "sharedUuid", sharedUuid);
        return baseObject;
    }
}
