/*
 * Handles session-error messages of type 0x19E3E. It first records a flag in app preferences, then
 * either restarts the app or, when no activity host is open, reports SESSION_RESET to the status
 * listener. The class also owns the decoder that LogoutTask, SessionTask and StatusReportTask use
 * for their static strings.
 */
package app.session.task;

import lifecycle.ActivityTracker;

import app.drm.ErrorReporter;
import app.msl.MslContextBase;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.util.ApiLevelUtils;
import com.netflix.mediaclient.util.StringPrefs;

import drm.license.AppSettings;

import messages.ErrorMessage;

public final class ErrorReportTask extends SessionTask {

    public ErrorReportTask(ErrorMessage message, MslContextBase context) {
        super(message, context);
    }

    /**
     * Built lazily on the first decodeString call and shared by all later calls.
     */
    public static char[] decodeTable;

    // Builds the key table once, then XORs it over the input.
    public static String decodeString(String s) {
        // Same XOR scheme as DefaultProfileSet.decodeString but with a different table, so the two
        // methods give different output for the same input. Inputs over 0x7fff characters overrun
        // the table.
        if (decodeTable == null) {
            decodeTable = new char[0x7fff];
            int next = 3;
            for (int i = 0; i < 0x7fff; i++) {
                next = (next + (next ^ i) + 0x66) % 0x3f;
                decodeTable[i] = (char) next;
            }
        }

        char[] output = new char[s.length()];
        char[] input = s.toCharArray();

        for (int i = 0; i < s.length(); i++) {
            output[i] += input[i] ^ decodeTable[i];
        }
        return new String(output);
    }

    /**
     * Decodes the log tag, the two log messages and the preference key. Passing true runs an extra
     * nested pass first.
     */
    public static void initStrings3(boolean b) {
        if (b) {
            initStrings3(false);
        }
        logTag = decodeString("");
        logMessageOne = decodeString("");
        logMessageTwo = decodeString("");
        prefKey = decodeString("");
    }

    static String logMessageTwo;
    static String logMessageOne;
    static String logTag;
    static String prefKey;

    static {
        initStrings3(false);
    }

    @Override
    public final void execute() {
        AppSettings appSettings = (AppSettings) this.context.callbacks;
        // The flag is written before branching, so it is set on both paths.
        StringPrefs.putBoolean(appSettings.context, prefKey, true);
        // A null host or a closed ActivityTracker means no open UI. When present, the host must be
        // an ActivityTracker or the cast fails.
        if (appSettings.activityHost == null || ((ActivityTracker) appSettings.activityHost).isClosed()) {
            Log.debug(logTag, logMessageTwo);
            ((ErrorReporter) appSettings.statusListener).logError(StatusCode.SESSION_RESET, null);
        } else {
            Log.debug(logTag, logMessageOne);
            // With an open host, the app is restarted instead of logging SESSION_RESET.
            ApiLevelUtils.restartApp(appSettings.context);
        }
    }

    @Override
    public final int getId() {
        // SessionTask's constructor compares this value with the message type, so only 0x19E3E
        // messages are accepted.
        return 0x19E3E;
    }
}
