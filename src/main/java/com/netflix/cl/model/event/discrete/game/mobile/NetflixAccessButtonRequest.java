package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The game asked to show or hide the Netflix access button (SdkUICLImpl).
 */
public class NetflixAccessButtonRequest extends DiscreteEvent {
    private final CommandValue command;
    private final String playGuid;

    public NetflixAccessButtonRequest(CommandValue command, String playGuid) {
        addContextType("NetflixAccessButtonRequest");
        this.command = command;
        this.playGuid = playGuid;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "command", command);
        ExtCLUtils.addObjectToJson(baseObject, "playGuid", playGuid);
        return baseObject;
    }
}
