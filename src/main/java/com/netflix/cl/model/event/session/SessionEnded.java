package com.netflix.cl.model.event.session;

import com.netflix.cl.model.Event;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Ends the given session.
 */
public class SessionEnded extends Event {
    private final Session session;

    public SessionEnded(Session session) {
        addContextType("SessionEnded");
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        if (session != null) {
            ExtCLUtils.addObjectToJson(baseObject, "sessionId", session.getId());
            ExtCLUtils.addStringToJson(baseObject, "sessionType", session.getType());
        }
        return baseObject;
    }
}
