package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: the version of this SDK.
 */
public class GameSdkVersion extends Event implements Exclusive {
    private final String version;

    public GameSdkVersion(String version) {
        addContextType("GameSdkVersion");
        this.version = version;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "version", version);
        return baseObject;
    }
}
