/*
 * Records crashes and handled exceptions for the CL logger. install wraps the current default
 * uncaught-exception handler: on a crash it converts the throwable to a CL Error, saves its JSON
 * in preferences under crashStorageKey, then passes the crash on to the previous handler.
 * reportException sends handled throwables at once as ExceptionOccurred events. The strings are
 * set by initStrings when the class loads.
 */
package app.telemetry;

import android.content.Context;

import com.netflix.cl.Logger;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringPrefs;

import org.json.JSONException;
import org.json.JSONObject;

import app.payload.XorStringDecoder;

/**
 * Crash reporter.
 */
abstract public class CrashReporter {
    static String jsonErrorMessage;
    static String crashStorageKey;
    static String errorSource;
    static String handlerMessage;
    static String errorMessage;
    static String handlerTag;
    static String storeFailedMessage;
    static String errorTag;
    static String errorLogTag;

    static {
        initStrings(false);
    }

    /**
     * Installs crash reporter for all threads.
     */
    public static void install(XorStringDecoder xorStringDecoder) {
        // Taken at install time; the new handler passes every crash on to it after saving.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        final XorStringDecoder configure = xorStringDecoder;
        final Thread.UncaughtExceptionHandler handler = (t, ex) -> {
            Log.a(handlerTag, handlerMessage);
            // The context is read from the decoder when a crash happens, not when install runs.
            Context context = configure.context;
            // Store the exception
            Log.a(errorLogTag, handlerMessage);
            com.netflix.cl.model.Error clError = ExtCLUtils.toError(errorTag, null, ex);
            Log.a(errorLogTag, errorMessage, clError);
            try {
                JSONObject jsonObject = clError.toJSONObject();
                // The record is written before control goes to the previous handler, which may end
                // the process.
                StringPrefs.b(context, crashStorageKey, jsonObject.toString());
                StringPrefs.b(context);
            } catch (JSONException e) {
                Log.b(errorLogTag, storeFailedMessage, e);
            }
            // Finally call the default handler
            defaultHandler.uncaughtException(t, ex);
        };
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /**
     * Logs exception as an ExceptionOccurred event.
     */
    public static void reportException(Throwable tr) {
        try {
            final com.netflix.cl.model.Error clError = ExtCLUtils.toError(errorSource, tr);
            final JSONObject jsonObject = clError.toJSONObject();
            Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, jsonObject.toString()));
        } catch (JSONException e) {
            Log.b(errorLogTag, jsonErrorMessage, tr);
        }
    }

    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        jsonErrorMessage = PlatformAdapter.decode("");
        crashStorageKey = PlatformAdapter.decode("");
        errorSource = PlatformAdapter.decode("");
        handlerMessage = PlatformAdapter.decode("");
        errorMessage = PlatformAdapter.decode("");
        handlerTag = PlatformAdapter.decode("");
        storeFailedMessage = PlatformAdapter.decode("");
        errorTag = PlatformAdapter.decode("");
        errorLogTag = PlatformAdapter.decode("");
    }

}
