package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The details of an ErrorOccurred event.
 */
public class ErrorDetails implements JsonSerializer {
    private final String message;
    private final String code;
    private final Boolean isFatal;
    private final String stack;
    private final String[] causes;

    public ErrorDetails(String message, String code, Boolean isFatal, String stack, String[] causes) {
        this.message = message;
        this.code = code;
        this.isFatal = isFatal;
        this.stack = stack;
        this.causes = causes;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject json = new JSONObject();
        ExtCLUtils.addStringToJson(json, "message", message);
        ExtCLUtils.addStringToJson(json, "code", code);
        ExtCLUtils.addObjectToJson(json, "isFatal", isFatal);
        ExtCLUtils.addStringToJson(json, "stack", stack);
        if (causes != null) {
            final JSONArray array = new JSONArray();
            for (String cause : causes) {
                array.put(cause);
            }
            ExtCLUtils.addObjectToJson(json, "causes", array);
        }
        return json;
    }
}
