package com.netflix.cl.util;

import android.util.Log;

import com.netflix.cl.model.Error;
import com.netflix.cl.model.JsonSerializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the CL model: null values are left out, enums are written by name, model objects as JSON.
 */
public final class ExtCLUtils {
    private static final String TAG = "nf_cl";

    private ExtCLUtils() {
    }

    public static void addStringToJson(JSONObject json, String name, String value) {
        addObjectToJson(json, name, value);
    }

    public static void addObjectToJson(JSONObject json, String name, Object value) {
        if (json == null || name == null || value == null) {
            return;
        }
        try {
            if (value instanceof Enum) {
                json.put(name, ((Enum<?>) value).name());
            } else if (value instanceof JsonSerializer) {
                json.put(name, ((JsonSerializer) value).toJSONObject());
            } else {
                json.put(name, value);
            }
        } catch (JSONException e) {
            Log.e(TAG, "failed to add " + name + " to CL json", e);
        }
    }

    public static Error toError(String source, Throwable throwable) {
        return toError(source, null, throwable);
    }

    public static Error toError(String source, String message, Throwable throwable) {
        if (message == null && throwable != null) {
            message = throwable.getMessage();
        }
        final String type = throwable == null ? null : throwable.getClass().getName();
        final String stack = throwable == null ? null : Log.getStackTraceString(throwable);
        final Throwable cause = throwable == null ? null : throwable.getCause();
        return new Error(source, message, type, stack, cause == null || cause == throwable ? null : toError(source, cause));
    }
}
