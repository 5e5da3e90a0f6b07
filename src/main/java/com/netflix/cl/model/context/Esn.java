package com.netflix.cl.model.context;

import com.netflix.cl.model.Event;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * Context: the device's ESN.
 */
public class Esn extends Event implements Exclusive {
    private final String esn;

    public Esn(String esn) {
        addContextType("Esn");
        this.esn = esn;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "esn", esn);
        return baseObject;
    }
}
