package com.netflix.cl.model.context;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: the real size of the display in pixels.
 */
public class ScreenResolution extends Event implements Exclusive {
    private final int width;
    private final int height;

    public ScreenResolution(int width, int height) {
        addContextType("ScreenResolution");
        this.width = width;
        this.height = height;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "width", width);
        ExtCLUtils.addObjectToJson(baseObject, "height", height);
        return baseObject;
    }
}
