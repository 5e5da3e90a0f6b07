/*
 * Builds a two-element JSON array request body, posts it through the MSL context to an endpoint
 * resolved against the configured base URL, and reads back the reply. The JSON names and values
 * and the endpoint path come from static fields that initStrings6 fills during class loading.
 * sendRequest handles one round trip: it sends the request, reads the response, disconnects in a
 * finally block, then parses the body.
 */
package app.auth.devicestore;

import app.message.RequestBody;
import app.msl.MslContextBase;
import app.msl.MslMessage;
import app.msl.PendingRequest;
import app.security.ApiRequest;
import json.JsonArray;
import json.JsonObject2;
import com.netflix.android.org.json.JSONException;
import drm.license.AppSettings;
import msl.auth.ValueUtils;
import request.RequestOptions;

import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class LeaderboardRepository extends MslResponseParser {
    static {
        // Runs at class load, so every static field below is assigned before sendRequest can read
        // it.
        initStrings6(false);
    }

    public LeaderboardRepository(MslContextBase mslContext) {
        super(mslContext);
    }

    /**
     * With reinitialize true it first recurses once with false and then assigns again, so both
     * calls end in the same state.
     */
    public static void initStrings6(boolean reinitialize) {
        if (reinitialize) {
            initStrings6(false);
        }
        deviceIdName = MslResponseParser.decodeString("");
        contentName = MslResponseParser.decodeString("");
        profileValue = MslResponseParser.decodeString("");
        profileName = MslResponseParser.decodeString("");
        deviceIdValue = MslResponseParser.decodeString("");
        endpointPath = MslResponseParser.decodeString("");
        userIdValue = MslResponseParser.decodeString("");
        userIdName = MslResponseParser.decodeString("");
        optionalName = MslResponseParser.decodeString("");
        optionalValue = MslResponseParser.decodeString("");
    }

    public final void sendRequest(ApiRequest apiRequest, String content, RequestOptions requestOptions) {
        String deviceId = deviceIdValue;
        String userCredentials = userIdValue;
        String device = profileValue;
        JsonObject2 jsonObject2 = new JsonObject2();
        JsonObject2 view = new JsonObject2();
        view.put((Object) userCredentials, userIdName);
        JsonObject2 entityGroup = new JsonObject2();
        view.put((Object) deviceId, deviceIdName);
        view.put(entityGroup, contentName);
        if (!ValueUtils.isBlank(null)) {
            JsonObject2 string2 = new JsonObject2();
            view.put(string2, optionalName);
            String str = optionalValue;
            string2.put((Object) null, str);
        }
        // The entry under profileName is added only when profileValue is non-blank; otherwise that
        // key is left out of the body.
        if (!ValueUtils.isBlank(device)) {
            view.put((Object) device, profileName);
        }
        // The request body is an array of an empty object followed by the filled one
        JsonArray jsonArray = new JsonArray();
        jsonArray.values.add(jsonObject2);
        jsonArray.values.add(view);
        String str2 = jsonArray.toString();

        // Assumes the context callbacks are an AppSettings; any other type throws
        // ClassCastException here, before anything is sent.
        String url = ((AppSettings) this.mslContext.callbacks).config.url.toExternalForm();
        Charset charset = StandardCharsets.UTF_8;
        byte[] payload = str2.getBytes(charset);
        Boolean readOnly = Boolean.FALSE;
        List emptyHeaders = Collections.emptyList();
        URL endpointUrl = this.mslContext.createUrl(endpointPath, url);
        RequestBody requestBody = this.mslContext.buildRequest(payload, content, requestOptions, readOnly, false);
        PendingRequest pendingRequest = new PendingRequest();
        // The connection has no extra headers; the same object goes to send and onto
        // pendingRequest, which readResponse receives.
        ConnectionRequest connectionRequest = new ConnectionRequest(this.mslContext.callbacks, this.mslContext.storage, endpointUrl, null, null, emptyHeaders);
        pendingRequest.request = connectionRequest;
        pendingRequest.pendingFuture = this.mslContext.cryptoContext.send(apiRequest, requestBody, connectionRequest);
        ResponseData responseBody;
        // Disconnecting in finally releases the connection even when reading throws; that
        // exception still propagates and parsing never runs.
        try {
            responseBody = readResponse(pendingRequest);
        } finally {
            ValueUtils.disconnectAll(pendingRequest);
        }

        byte[] body = responseBody.body;
        String responseString = new String(body, charset);
        MslMessage parsedResponse;
        // A body that is not valid JSON is not an error: it becomes a message with status 200, no
        // headers and the raw bytes as payload.
        try {
            parsedResponse = MslResponseParser.parseResponse(responseString);
        } catch (JSONException e) {
            parsedResponse = new MslMessage(null, new HashMap<>(), 200, body);
        }
        new String(parsedResponse.payload, StandardCharsets.UTF_8);
    }

    static String deviceIdName;
    static String contentName;
    static String profileValue;
    static String profileName;
    static String deviceIdValue;
    static String endpointPath;
    static String userIdValue;
    static String userIdName;
    static String optionalName;
    static String optionalValue;
}
