package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Navigate is a user action showing a new AppView
 * In most cases the parent of the view will be the same as what is defined in the session info.
 * However, there are some cases where a new nested view is opened (e.g. video info). These new views should
 * be reported on the view object while the parent view should mention the how it was reached.
 */
public class Navigate extends ActionTracked implements Exclusive{
    private AppView view;
    private AppView parentView;
    private CommandValue command;

    /**
     * participatingEvent is the TrackingInfo handed to ActionTracked. The view is the one now
     * shown, and the parentView records how it was reached.
     */
    public Navigate(AppView view, AppView parentView, CommandValue command, TrackingInfo participatingEvent) {
        super(participatingEvent);
        addContextType("Navigate");
        this.view = view;
        this.parentView = parentView;
        this.command = command;
    }

    public CommandValue getCommand() {
        return command;
    }

    public AppView getParentView() {
        return parentView;
    }

    public AppView getView() {
        return view;
    }

    // overriding the super's toJsonObject to add the complex scheme object to the JSON
    @Override
    public JSONObject toJSONObject() {
        // view, parentView and command follow trackingInfo and the Session fields. They are
        // written even when parentView simply repeats the session's view.
        final JSONObject baseObject = super.toJSONObject();

        // Adding scheme object members in baseObject directly
        ExtCLUtils.addObjectToJson(baseObject, "view", view);
        ExtCLUtils.addObjectToJson(baseObject, "parentView", parentView);
        ExtCLUtils.addObjectToJson(baseObject, "command", command);

        return baseObject;
    }
}
