package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A finished performance trace of a data access (app.netflix.tracing.TraceEventFactory): its name, what it measured,
 * and the ids of its session and measurement.
 */
public class DataPerformanceTraceReported extends DiscreteEvent {
    private final String traceName;
    private final JSONObject data;
    private final Long sessionId;
    private final long measurementId;

    public DataPerformanceTraceReported(String traceName, JSONObject data, Long sessionId, long measurementId) {
        addContextType("DataPerformanceTraceReported");
        this.traceName = traceName;
        this.data = data;
        this.sessionId = sessionId;
        this.measurementId = measurementId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addStringToJson(baseObject, "traceName", traceName);
        ExtCLUtils.addObjectToJson(baseObject, "data", data);
        ExtCLUtils.addObjectToJson(baseObject, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(baseObject, "measurementId", measurementId);
        return baseObject;
    }
}
