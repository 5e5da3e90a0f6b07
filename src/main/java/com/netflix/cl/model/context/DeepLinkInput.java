package com.netflix.cl.model.context;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: the deep link the game was started or resumed with, whether the game handled it itself, and the
 * context's version.
 */
public class DeepLinkInput extends Event implements Exclusive {
    private final boolean processedByGame;
    private final String uri;
    private final double version;

    public DeepLinkInput(boolean processedByGame, String uri, double version) {
        addContextType("DeepLinkInput");
        this.processedByGame = processedByGame;
        this.uri = uri;
        this.version = version;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "processedByGame", processedByGame);
        ExtCLUtils.addObjectToJson(baseObject, "uri", uri);
        ExtCLUtils.addObjectToJson(baseObject, "version", version);
        return baseObject;
    }
}
