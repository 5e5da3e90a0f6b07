package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences (file "nfxpref"). Writes are applied at once; commit/save/flush (and the obfuscated b(ctx))
 * wait until every pending write is on disk, for callers about to lose the process (the crash handler).
 * The obfuscated names: a(ctx, key, def) reads a string, b(ctx, key, value) writes one, b(ctx, key) removes it.
 */
public final class StringPrefs {
    public static final String PREFS_NAME = "nfxpref";

    /** A value that MslLicenseAgent drops once its MSL session is set up. */
    public static volatile String cachedValue;

    private StringPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        if (context == null) return defValue;
        return prefs(context).getString(key, defValue);
    }

    public static String get(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static String a(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        if (context == null) return defValue;
        return prefs(context).getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        if (context == null) return defValue;
        return prefs(context).getLong(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context == null) return defValue;
        return prefs(context).getBoolean(key, defValue);
    }

    public static boolean putString(Context context, String key, String value) {
        if (context == null) return false;
        prefs(context).edit().putString(key, value).apply();
        return true;
    }

    public static boolean put(Context context, String key, String value) {
        return putString(context, key, value);
    }

    public static boolean b(Context context, String key, String value) {
        return putString(context, key, value);
    }

    public static boolean putInt(Context context, String key, int value) {
        if (context == null) return false;
        prefs(context).edit().putInt(key, value).apply();
        return true;
    }

    public static boolean putLong(Context context, String key, long value) {
        if (context == null) return false;
        prefs(context).edit().putLong(key, value).apply();
        return true;
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        if (context == null) return false;
        prefs(context).edit().putBoolean(key, value).apply();
        return true;
    }

    public static boolean remove(Context context, String key) {
        if (context == null) return false;
        prefs(context).edit().remove(key).apply();
        return true;
    }

    public static boolean b(Context context, String key) {
        return remove(context, key);
    }

    public static boolean commit(Context context) {
        if (context == null) return false;
        return prefs(context).edit().commit();
    }

    public static boolean save(Context context) {
        return commit(context);
    }

    public static boolean flush(Context context) {
        return commit(context);
    }

    public static boolean b(Context context) {
        return commit(context);
    }
}
