/*
 * Stand-in for the MSL library's encoder factory (MslEncoderFactory): reads and writes MSL objects; the stand-in's only format is JSON, written from its callers in this project.
 */
package encoding;

import json.JsonObject2;
import payload.ParsedPayload;

import java.nio.charset.StandardCharsets;

public abstract class ServiceContext {
    /** Parses an encoded MSL object. */
    public ParsedPayload parse(byte[] encoded) {
        return new ParsedPayload(new JsonObject2(new String(encoded, StandardCharsets.UTF_8)));
    }
}
