package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Event;

/**
 * An event without a duration.
 */
public abstract class DiscreteEvent extends Event {
    public DiscreteEvent() {
        addContextType("DiscreteEvent");
    }
}
