/*
 * Background task that POSTs a DRM request to a subclass-supplied URL and delivers the response
 * bytes to an optional ResponseCallback. Subclasses give the URL through getUrl and fill in the
 * request through prepareRequest. doInBackground applies the timeouts, runs the request and maps
 * the result: 200 yields the body, 400 calls onFailure and stops, and any other status or network
 * exception yields null. The log texts are static fields filled when the class loads.
 */
package app.drm;

import android.os.AsyncTask;

import com.netflix.mediaclient.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import drmcore.DrmRequest;

public abstract class HttpRequestTask extends AsyncTask {
    static String badRequestPrefix;
    static String emptyResponseMessage;
    static String ioErrorMessage;
    static String logTag;
    static String protocolErrorMessage;
    static String requestLinePrefix;
    static String responseLengthPrefix;
    static String socketTimeoutMessage;
    static String unexpectedStatusPrefix;
    static String connectTimeoutMessage;

    static {
        initStrings(false);
    }

    /**
     * Milliseconds allowed to establish the connection, 5 seconds, applied through
     * HttpConnectionParams.setConnectionTimeout.
     */
    public final int connectTimeout = 5000;
    public final ResponseCallback callback;
    public final DrmRequest session;
    /**
     * Socket read timeout in milliseconds (3 seconds): the longest wait for data once connected.
     */
    public final int socketTimeout = 3000;

    public HttpRequestTask(DrmRequest session, ResponseCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    /**
     * With true it first runs the false pass and then assigns every field again, so both arguments
     * leave the fields with the same values.
     */
    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        requestLinePrefix = StringDecryptor.decryptString("");
        connectTimeoutMessage = StringDecryptor.decryptString("");
        unexpectedStatusPrefix = StringDecryptor.decryptString("");
        emptyResponseMessage = StringDecryptor.decryptString("");
        badRequestPrefix = StringDecryptor.decryptString("");
        logTag = StringDecryptor.decryptString("");
        protocolErrorMessage = StringDecryptor.decryptString("");
        socketTimeoutMessage = StringDecryptor.decryptString("");
        responseLengthPrefix = StringDecryptor.decryptString("");
        ioErrorMessage = StringDecryptor.decryptString("");
    }

    public abstract String getUrl();

    public abstract void prepareRequest(HttpPost httpPost);

    @Override
    public Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        String str = unexpectedStatusPrefix;
        String str2 = badRequestPrefix;
        // A new client is built for each call, so the timeout params set below affect only this
        // request.
        HttpClient defaultHttpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(getUrl());
        prepareRequest(httpPost);
        HttpParams params = defaultHttpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(params, this.connectTimeout);
        HttpConnectionParams.setSoTimeout(params, this.socketTimeout);
        // Stays null unless the status is 200 and the entity is read without an IOException; the
        // code after the try relies on this.
        byte[] bArr = null;
        if (Log.isDebugEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append(requestLinePrefix);
            sb.append(httpPost.getRequestLine());
            Log.debug(logTag, sb.toString());
        }
        try {
            HttpResponse execute = defaultHttpClient.execute(httpPost);
            int statusCode = execute.getStatusLine().getStatusCode();
            if (statusCode == 200) {
                bArr = EntityUtils.toByteArray(execute.getEntity());
            } else if (statusCode == 400) {
                if (Log.isDebugEnabled()) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(str2);
                    sb2.append(statusCode);
                    Log.debug(logTag, sb2.toString());
                }
                ResponseCallback responseCallback = this.callback;
                if (responseCallback != null) {
                    responseCallback.onFailure();
                }
                return bArr;
            } else if (Log.isDebugEnabled()) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(str);
                sb3.append(statusCode);
                Log.debug(logTag, sb3.toString());
            }
        } catch (ConnectTimeoutException e) {
            Log.error(logTag, connectTimeoutMessage, e);
        } catch (SocketTimeoutException e2) {
            Log.error(logTag, socketTimeoutMessage, e2);
        } catch (ClientProtocolException e3) {
            Log.error(logTag, protocolErrorMessage, e3);
        } catch (IOException e4) {
            Log.error(logTag, ioErrorMessage, e4);
        }
        // Null here covers both a non-200 status and a caught exception; both cases produce the
        // same warning.
        if (bArr != null) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(responseLengthPrefix);
            sb4.append(bArr.length);
            Log.debug(logTag, sb4.toString());
        } else {
            Log.warn(logTag, emptyResponseMessage);
        }
        // Callers of onResponse must handle null, which arrives for every outcome except 200 and
        // 400.
        ResponseCallback responseCallback2 = this.callback;
        if (responseCallback2 != null) {
            responseCallback2.onResponse(bArr);
        }
        return bArr;
    }
}
