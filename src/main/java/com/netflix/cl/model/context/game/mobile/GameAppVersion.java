package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: the game's version name and code.
 */
public class GameAppVersion extends Event implements Exclusive {
    private final String versionName;
    private final String versionCode;

    public GameAppVersion(String versionName, String versionCode) {
        addContextType("GameAppVersion");
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "versionName", versionName);
        ExtCLUtils.addObjectToJson(baseObject, "versionCode", versionCode);
        return baseObject;
    }
}
