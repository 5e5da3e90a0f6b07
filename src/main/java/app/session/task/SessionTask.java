/*
 * Base for tasks that act on an error message. The constructor rejects a message whose type
 * differs from the subclass's getId and stores the context that execute uses. The rejection text
 * is built from two static strings decoded at class load.
 */
package app.session.task;

import app.msl.MslContextBase;

import messages.ErrorMessage;
import tasks.ProtocolTask;

// Base class for a task bound to one message type; the message's type must match getId().
public abstract class SessionTask implements ProtocolTask {
    public final MslContextBase context;

    static String errorPrefix;
    static String errorSuffix;

    public static void initStrings(boolean b) {
        if (b) {
            initStrings(false);
        }
        // Both strings come from ErrorReportTask's table and are ready before any constructor
        // runs.
        errorPrefix = ErrorReportTask.decodeString("");
        errorSuffix = ErrorReportTask.decodeString("");
    }

    static {
        initStrings(false);
    }

    public SessionTask(ErrorMessage message, MslContextBase context) {
        // getId runs before subclass fields are set, so implementations must return a constant, as
        // the three subclasses here do. For example, a LogoutTask given a type 0x19E3E message
        // throws.
        if (message.getType() != this.getId()) {
            throw new IllegalArgumentException(errorPrefix + this.getId() + errorSuffix + message.getType());
        }
        message.getStatus().name();
        message.getStatus().getCode();
        this.context = context;
    }

    public abstract int getId();
}
