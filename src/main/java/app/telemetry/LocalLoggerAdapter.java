/*
 * Sends the CL logger's local debug and error output to Log under a single tag, which initStrings
 * sets when the class loads. isDebug returns true in every case. Calls with a plain message and
 * calls with format arguments go to different Log methods.
 */
package app.telemetry;

import com.netflix.cl.Platform;
import com.netflix.mediaclient.Log;

/**
 * Logger adapter.
 */
class LocalLoggerAdapter implements Platform.LocalLogger {
    static String logTag;

    final PlatformAdapter platform;

    static {
        initStrings(false);
    }

    public LocalLoggerAdapter(PlatformAdapter platform) {
        this.platform = platform;
    }

    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        logTag = PlatformAdapter.decode("");
    }

    /**
     * Returns true in every case, whatever the build.
     */
    @Override
    public boolean isDebug() {
        return true;
    }

    @Override
    public void debug(String s) {
        Log.a(logTag, s);
    }

    @Override
    public void debug(String s, Object... objs) {
        Log.a(logTag, s, objs);
    }

    @Override
    public void error(String s) {
        Log.c(logTag, s);
    }

    @Override
    public void error(String s, Object... objs) {
        Log.b(logTag, s, objs);
    }
}
