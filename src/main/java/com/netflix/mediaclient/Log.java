package com.netflix.mediaclient;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;

/**
 * The SDK's logger over android.util.Log. The rewrite left its callers using the obfuscated short names next to the
 * readable ones, so both stand here: a/d/debug... log at DEBUG, f/w/warn... at WARN, b/c/e/error... at ERROR.
 * A call takes a tag, then a message with its format arguments; a Throwable may come first (tag, throwable, msg, args)
 * or last (tag, msg, args, throwable). lockLogs() turns logging off for good (manifest flag ngpDisableLogs).
 */
public final class Log {
    private static volatile boolean locked = false;

    public static boolean enabled = true;
    public static boolean debugEnabled = true;
    public static boolean isDebugEnabled = true;
    public static boolean b = true;

    private Log() {
    }

    public static void lockLogs() {
        locked = true;
        enabled = false;
        debugEnabled = false;
        isDebugEnabled = false;
        b = false;
    }

    public static boolean isDebugEnabled() {
        return isDebugEnabled && !locked;
    }

    public static String getStackTraceString(Throwable tr) {
        return android.util.Log.getStackTraceString(tr);
    }

    public static String a(Throwable tr) {
        return getStackTraceString(tr);
    }

    public static String stackTrace(Throwable tr) {
        return getStackTraceString(tr);
    }

    public static String stackTraceOf(Throwable tr) {
        return getStackTraceString(tr);
    }

    // DEBUG
    public static int a(String tag, Object... args) { return emit(android.util.Log.DEBUG, tag, args); }
    public static int d(String tag, Object... args) { return emit(android.util.Log.DEBUG, tag, args); }
    public static int debug(String tag, Object... args) { return emit(android.util.Log.DEBUG, tag, args); }
    public static int debugFormat(String tag, Object... args) { return emit(android.util.Log.DEBUG, tag, args); }
    public static int debugWithCause(String tag, Object... args) { return emit(android.util.Log.DEBUG, tag, args); }
    public static int debugException(String tag, Object... args) { return emit(android.util.Log.DEBUG, tag, args); }
    public static int formatted(String tag, Object... args) { return emit(android.util.Log.DEBUG, tag, args); }
    public static int log(String tag, Object... args) { return emit(android.util.Log.DEBUG, tag, args); }
    public static int trace(String tag, Object... args) { return emit(android.util.Log.VERBOSE, tag, args); }
    public static int traceFormat(String tag, Object... args) { return emit(android.util.Log.VERBOSE, tag, args); }
    public static int v(String tag, Object... args) { return emit(android.util.Log.VERBOSE, tag, args); }
    public static int verbose(String tag, Object... args) { return emit(android.util.Log.VERBOSE, tag, args); }

    // INFO
    public static int i(String tag, Object... args) { return emit(android.util.Log.INFO, tag, args); }
    public static int info(String tag, Object... args) { return emit(android.util.Log.INFO, tag, args); }

    // WARN
    public static int f(String tag, Object... args) { return emit(android.util.Log.WARN, tag, args); }
    public static int w(String tag, Object... args) { return emit(android.util.Log.WARN, tag, args); }
    public static int warn(String tag, Object... args) { return emit(android.util.Log.WARN, tag, args); }
    public static int warnFormat(String tag, Object... args) { return emit(android.util.Log.WARN, tag, args); }

    // ERROR
    public static int b(String tag, Object... args) { return emit(android.util.Log.ERROR, tag, args); }
    public static int c(String tag, Object... args) { return emit(android.util.Log.ERROR, tag, args); }
    public static int e(String tag, Object... args) { return emit(android.util.Log.ERROR, tag, args); }
    public static int error(String tag, Object... args) { return emit(android.util.Log.ERROR, tag, args); }
    public static int errorFormat(String tag, Object... args) { return emit(android.util.Log.ERROR, tag, args); }
    public static int errorArgs(String tag, Object... args) { return emit(android.util.Log.ERROR, tag, args); }
    public static int exception(String tag, Object... args) { return emit(android.util.Log.ERROR, tag, args); }
    public static int logException(String tag, Object... args) { return emit(android.util.Log.ERROR, tag, args); }
    public static int exceptionMessage(String tag, Object... args) { return emit(android.util.Log.ERROR, tag, args); }

    private static int emit(int priority, String tag, Object[] args) {
        if (locked || !enabled) {
            return 0;
        }
        if (args != null && args.length == 1 && args[0] instanceof Object[]) {
            args = (Object[]) args[0];
        }
        Throwable tr = null;
        String msg = null;
        List<Object> rest = new ArrayList<>();
        int n = args == null ? 0 : args.length;
        for (int k = 0; k < n; k++) {
            Object o = args[k];
            if (o instanceof Object[] && k == n - 1) {
                for (Object p : (Object[]) o) rest.add(p);
            } else if (o instanceof Throwable && tr == null && (msg == null || k == n - 1)) {
                tr = (Throwable) o;
            } else if (msg == null) {
                msg = String.valueOf(o);
            } else {
                rest.add(o);
            }
        }
        if (msg == null) {
            msg = "";
        }
        if (!rest.isEmpty()) {
            if (msg.contains("%")) {
                try {
                    msg = String.format(msg, rest.toArray());
                } catch (IllegalFormatException ignored) {
                    msg = msg + " " + rest;
                }
            } else {
                msg = msg + " " + rest;
            }
        }
        if (tr != null) {
            msg = msg + "\n" + getStackTraceString(tr);
        }
        return android.util.Log.println(priority, tag == null ? "nf" : tag, msg);
    }
}
