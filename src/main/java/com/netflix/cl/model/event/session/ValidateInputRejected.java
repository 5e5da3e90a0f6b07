package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.session.action.ValidateInput;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Represent the fact that the input was rejected.
 */
public class ValidateInputRejected extends SessionEnded {
    private String error;

    /**
     * Ends the given ValidateInput with a rejection, which is one of the two required outcomes.
     */
    public ValidateInputRejected(ValidateInput participatingAction, String error) {
        super(participatingAction);
        addContextType("ValidateInputRejected");
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() {
        // error is written next to the SessionEnded fields.
        final JSONObject baseObject = super.toJSONObject();

        // Adding scheme object members in baseObject directly
        ExtCLUtils.addStringToJson(baseObject,"error",error);

        return baseObject;
    }
}
