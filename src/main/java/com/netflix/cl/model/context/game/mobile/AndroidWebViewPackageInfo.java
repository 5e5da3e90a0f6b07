package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: the WebView package and its version.
 */
public class AndroidWebViewPackageInfo extends Event implements Exclusive {
    private final String packageName;
    private final String versionName;

    public AndroidWebViewPackageInfo(String packageName, String versionName) {
        addContextType("AndroidWebViewPackageInfo");
        this.packageName = packageName;
        this.versionName = versionName;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "packageName", packageName);
        ExtCLUtils.addObjectToJson(baseObject, "versionName", versionName);
        return baseObject;
    }
}
