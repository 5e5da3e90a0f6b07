package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of every CL event, session and context. Each class of the hierarchy adds its name to the context types,
 * so the last one is the concrete type.
 */
public abstract class Event implements JsonSerializer {
    private final List<String> contextTypes = new ArrayList<>();

    protected void addContextType(String type) {
        contextTypes.add(type);
    }

    public List<String> getContextTypes() {
        return Collections.unmodifiableList(contextTypes);
    }

    /** True if this event is of the given type or one of its subtypes. */
    public boolean isOfType(String type) {
        return contextTypes.contains(type);
    }

    public String getType() {
        return contextTypes.isEmpty() ? getClass().getSimpleName() : contextTypes.get(contextTypes.size() - 1);
    }

    protected static void addStringToJson(JSONObject json, String name, String value) {
        ExtCLUtils.addStringToJson(json, name, value);
    }

    protected static void addJsonSerializerToJson(JSONObject json, String name, JsonSerializer value) {
        ExtCLUtils.addObjectToJson(json, name, value);
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject json = new JSONObject();
        ExtCLUtils.addStringToJson(json, "type", getType());
        return json;
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }
}
