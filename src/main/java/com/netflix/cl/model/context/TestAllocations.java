package com.netflix.cl.model.context;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: the A/B test cells this install is allocated to (test id to cell), as the synthetic allocation fetched them.
 */
public class TestAllocations extends Event implements Exclusive {
    private final JSONObject allocations;

    public TestAllocations(JSONObject allocations) {
        addContextType("TestAllocations");
        this.allocations = allocations;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "allocations", allocations);
        return baseObject;
    }
}
