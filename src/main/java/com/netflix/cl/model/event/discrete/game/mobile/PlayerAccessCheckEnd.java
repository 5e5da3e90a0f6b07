package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A check of the player's access ended: whether the player has access, how it was decided and how long it took.
 */
public class PlayerAccessCheckEnd extends DiscreteEvent {
    private final Boolean playerAccessOk;
    private final String details;
    private final Boolean offline;
    private final Long version;
    private final String errorCode;
    private final String errorName;
    private final Long durationMs;
    private final String gameTitle;
    private final String deviceId;

    public PlayerAccessCheckEnd(Boolean playerAccessOk, String details, Boolean offline, Long version, String errorCode, String errorName, Long durationMs, String gameTitle, String deviceId) {
        addContextType("PlayerAccessCheckEnd");
        this.playerAccessOk = playerAccessOk;
        this.details = details;
        this.offline = offline;
        this.version = version;
        this.errorCode = errorCode;
        this.errorName = errorName;
        this.durationMs = durationMs;
        this.gameTitle = gameTitle;
        this.deviceId = deviceId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "playerAccessOk", playerAccessOk);
        ExtCLUtils.addObjectToJson(baseObject, "details", details);
        ExtCLUtils.addObjectToJson(baseObject, "offline", offline);
        ExtCLUtils.addObjectToJson(baseObject, "version", version);
        ExtCLUtils.addObjectToJson(baseObject, "errorCode", errorCode);
        ExtCLUtils.addObjectToJson(baseObject, "errorName", errorName);
        ExtCLUtils.addObjectToJson(baseObject, "durationMs", durationMs);
        ExtCLUtils.addObjectToJson(baseObject, "gameTitle", gameTitle);
        ExtCLUtils.addObjectToJson(baseObject, "deviceId", deviceId);
        return baseObject;
    }
}
