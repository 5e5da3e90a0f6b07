/*
 * Stand-in for the MSL library's parsed MSL object (MslObject) that tokens are read from, written from its callers in this project.
 */
package payload;

import json.JsonObject2;

public class ParsedPayload {
    public final JsonObject2 json;

    public ParsedPayload(JsonObject2 json) {
        this.json = json;
    }
}
