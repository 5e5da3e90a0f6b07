/*
 * Ends the given session the way SessionEnded does, and also tags the event with a
 * "SessionCanceled" context type.
 */
package com.netflix.cl.model.event.session;

/**
 * An alias for SessionEnded
 */
public class SessionCanceled extends SessionEnded {
    public SessionCanceled(Session session) {
        super(session);

        addContextType("SessionCanceled");
    }
}
