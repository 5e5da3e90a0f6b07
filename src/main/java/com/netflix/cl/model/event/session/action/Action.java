package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.event.session.Session;

/**
 * Actions are user actions such as Navigate, Login, Logout, Add to my list, play, pause. This an abstract event.
 */
public abstract class Action extends Session {
    /**
     * Abstract base; "Action" is added before any subclass context type.
     */
    public Action() {
        addContextType("Action");
    }
}
