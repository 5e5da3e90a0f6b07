package app.drm;

import com.netflix.mediaclient.Log;

import java.io.UnsupportedEncodingException;

import drmcore.DrmRequest;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProvisionRequest extends HttpRequestTask {

    static {
        ProvisionRequest.initStrings2(false);
    }

    static String contentTypeHeader;
    static String constructedMessage;
    static String payloadKey;
    static String logTag;
    static String contentTypeValue;
    static String jsonErrorMessage;

    public ProvisionRequest(DrmRequest session, ResponseCallback callback) {
        super(session, callback);
        Log.d(logTag, constructedMessage);
    }

    public static void initStrings2(boolean edit) {
        if (edit) ProvisionRequest.initStrings2(false);

        constructedMessage = RetryPolicy2.decryptString("");
        payloadKey = "signedRequest";
        contentTypeHeader = "Content-Type";
        logTag = RetryPolicy2.decryptString("");
        contentTypeValue = "application/json";
        jsonErrorMessage = RetryPolicy2.decryptString("");
    }

    @Override
    public String getUrl() {
        return this.session.getIdentifier();
    }

    @Override
    public void prepareRequest(HttpPost httpPost) {
        httpPost.setHeader(contentTypeHeader, contentTypeValue);
        try {
            JSONObject payload = new JSONObject();

            payload.put(payloadKey, new String(this.session.getPayload()));
            StringEntity entity = new StringEntity(payload.toString());

            httpPost.setEntity(entity);
        } catch (JSONException | UnsupportedEncodingException e) {
            Log.e(logTag, jsonErrorMessage, e);
        }
    }

}
