package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.SessionEnded;

import org.json.JSONObject;

/**
 * A failure of the action. Can be an expected error or an unexpected failure.
 */
public class ActionFailed extends SessionEnded {
    private String error;

    /**
     * Accepts any Session as the ended participant, not only an Action.
     */
    public ActionFailed(Session participatingAction, String error) {
        super(participatingAction);
        addContextType("ActionFailed");
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() {
        // Uses the inherited addStringToJson, not the ExtCLUtils helper.
        final JSONObject baseObject = super.toJSONObject();

        addStringToJson(baseObject, "error", error);

        return baseObject;
    }
}
