package com.netflix.cl.model;

/**
 * How a traced call ended (app.netflix.tracing.TraceTracker): with data and no errors, with errors beside its data, or
 * without data.
 */
public enum NetflixTraceStatus {
    success,
    partialFail,
    fail
}
