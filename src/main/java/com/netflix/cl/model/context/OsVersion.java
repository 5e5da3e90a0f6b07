package com.netflix.cl.model.context;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: the Android SDK level.
 */
public class OsVersion extends Event implements Exclusive {
    private final String version;

    public OsVersion(String version) {
        addContextType("OsVersion");
        this.version = version;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "version", version);
        return baseObject;
    }
}
