package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.InputKind;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * When the the app validates an input, messages NEEDS to be sent once a decision was made concerning the acceptance or
 * the rejection of the input.
 */
public class ValidateInput extends ActionTracked {
    private AppView view;
    private InputKind inputKind;
    private AppView parentView;
    private CommandValue command;

    /**
     * Holds the same fields as Navigate plus inputKind, but unlike Navigate it is not Exclusive.
     */
    public ValidateInput(AppView view, InputKind inputKind, AppView parentView, CommandValue command, TrackingInfo participatingEvent) {
        super(participatingEvent);
        addContextType("ValidateInput");
        this.view = view;
        this.inputKind = inputKind;
        this.parentView = parentView;
        this.command = command;
    }

    @Override
    public JSONObject toJSONObject() {
        // The four fields follow trackingInfo and the Session fields. A ValidateInputRejected or
        // other ending event must still follow once a decision is made.
        final JSONObject baseObject = super.toJSONObject();

        // Adding scheme object members in baseObject directly
        ExtCLUtils.addObjectToJson(baseObject, "view", view);
        ExtCLUtils.addObjectToJson(baseObject, "inputKind", inputKind);
        ExtCLUtils.addObjectToJson(baseObject, "parentView", parentView);
        ExtCLUtils.addObjectToJson(baseObject, "command", command);
        return baseObject;
    }
}
