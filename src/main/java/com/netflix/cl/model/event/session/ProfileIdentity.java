package com.netflix.cl.model.event.session;

import com.netflix.cl.model.Exclusive;

import org.json.JSONObject;

/**
 * The profile which started this session
 *
 * These are exclusive sub-entities. An application can only use one of them when starting a session.
 */
public abstract class ProfileIdentity extends Session implements Exclusive {
    public ProfileIdentity() {
        addContextType("ProfileIdentity");
    }

    /**
     * Adds no fields of its own; each subclass adds its identifier to this object.
     */
    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();

        return baseObject;
    }
}
