package com.netflix.cl.model;

/**
 * An event whose direct or indirect cause is tracked.
 */
public interface Tracked {
    TrackingInfo trackingInfo();
}
