package com.netflix.cl.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An exception as CL writes it: where it was caught, its message, class and stack, and its cause.
 */
public class Error implements JsonSerializer {
    private final String source;
    private final String message;
    private final String type;
    private final String stack;
    private final Error cause;

    public Error(String source, String message, String type, String stack, Error cause) {
        this.source = source;
        this.message = message;
        this.type = type;
        this.stack = stack;
        this.cause = cause;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject json = new JSONObject();
        json.putOpt("source", source);
        json.putOpt("message", message);
        json.putOpt("type", type);
        json.putOpt("stack", stack);
        if (cause != null) {
            json.put("cause", cause.toJSONObject());
        }
        return json;
    }

    @Override
    public String toString() {
        try {
            return toJSONObject().toString();
        } catch (JSONException e) {
            return String.valueOf(message);
        }
    }
}
