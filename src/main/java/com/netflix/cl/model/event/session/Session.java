package com.netflix.cl.model.event.session;

import com.netflix.cl.model.Event;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * An event with a duration: Logger.startSession gives it an id and keeps it open until Logger.endSession.
 */
public abstract class Session extends Event {
    private Long id;

    public Session() {
        addContextType("Session");
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "sessionId", id);
        return baseObject;
    }
}
