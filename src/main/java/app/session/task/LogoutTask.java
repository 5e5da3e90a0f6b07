/*
 * Handles a logout message at most once per context. The context's running flag guards the run,
 * which resets the context, asks the agent for a logout and reports the logoutAction event.
 */
package app.session.task;

import app.msl.MslContextBase;

import drm.license.AppSettings;

import messages.ErrorMessage;

public final class LogoutTask extends SessionTask {

    public static void initKeys(boolean b) {
        if (b) {
            initKeys(false);
        }
        // Uses ErrorReportTask's decoder table, not DefaultProfileSet's.
        logoutAction = ErrorReportTask.decodeString("");
    }
    static String logoutAction;

    static {
        initKeys(false);
    }

    public LogoutTask(ErrorMessage message, MslContextBase context) {
        super(message, context);
    }

    @Override
    public final void execute() {
        MslContextBase mslContext;

        mslContext = super.context;
        // The check and the set happen under the flag's own lock, so of two concurrent runs only
        // the first proceeds. The flag is never cleared here, so later runs on the same context
        // return at once.
        synchronized (mslContext.running) {
            if (mslContext.running.get()) {
                return;
            }
            mslContext.running.set(true);
        }
        // The reset happens before the logout request and the event report.
        mslContext.reset();
        ((AppSettings) mslContext.callbacks).mslAgent.requestMslLogout();
        ((AppSettings) mslContext.callbacks).reportEvent(logoutAction, null, null);
    }

    @Override
    public final int getId() {
        // Message type this task accepts; SessionTask's constructor checks it.
        return 0x19E2E;
    }
}
