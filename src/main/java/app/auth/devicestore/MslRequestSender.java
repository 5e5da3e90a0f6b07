package app.auth.devicestore;

import app.agent.BaseAgent;
import app.crypto.BaseError;
import app.keystore.RsaKeyStore;
import app.message.HeaderBuilder;
import app.message.RequestBody;
import app.msl.ErrorReport;
import app.msl.MslContextBase;
import app.msl.PendingRequest;
import app.msl.WrappedError;
import app.net.VolleyAgent;
import app.config.ComponentInfo;

import json.JsonObject2;
import json.JsonReader2;

import com.netflix.mediaclient.util.ConnectivityUtils;
import com.netflix.msl.MslException;
import com.netflix.msl.MslInternalException;

import drm.deviceid.RequestContext;
import drm.deviceid.WidevineSetupController;
import drm.license.AppSettings;
import drm.license.MslAgentWrapper;

import msl.auth.ValueUtils;

import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Request sender using MSL.
 */
public final class MslRequestSender extends MslResponseHandler {
    public final ErrorReport errorReport;

    /**
     * Key headers.
     */
    static String keyHeaders;

    /**
     * Key keys.
     */
    static String keyKeys;

    /**
     * Key to check for errors.
     */
    static String keyError;

    static String missingUserMessage;

    /**
     * Malformed URL message.
     */
    static String malformedUrlMessage;

    /**
     * Base URL.
     */
    static String baseUrl;

    /**
     * Path suffixes of the endpoint.
     */
    static String pathSuffixDefault;
    static String pathSuffixAlt;

    static String versionParam;

    /**
     * Client parameter.
     */
    static String clientParam;

    /**
     * ESN parameter.
     */
    static String esnParam;

    static String errorFormat;

    /**
     * Exchange error message prefix.
     */
    static String exchangeErrorPrefix;

    /**
     * Missing headers message.
     */
    static String missingHeadersMessage;

    static {
        initStrings5(false);
    }

    /**
     * Constructor.
     *
     * @param mslContext MSL context
     */
    public MslRequestSender(MslContextBase mslContext) {
        super(mslContext);
        ((MslAgentWrapper) mslContext.getConfig()).getIdentity().getClass();
        errorReport = new ErrorReport();
    }

    /**
     * Sends an MSL request to the configured URL.
     *
     * @param jsonData     JSON body data
     * @param addedHeaders additional headers
     * @return response JSON
     * @throws MslException when MSL fails
     */
    public final JsonObject2 sendRequest(JsonObject2 jsonData, List addedHeaders) throws MslException {
        try {
            // Construct URL
            String esn = ((WidevineSetupController) ((MslAgentWrapper) mslContext.config).setupController).getSession().esn;
            RequestContext context = ((VolleyAgent) ((AppSettings) mslContext.callbacks).alertEvent.agent).getHttpStack();
            URL url = context.url;
            if (url == null) {
                StringBuilder urlBuilder = new StringBuilder(context.getBaseUrl());
                String endpoint = pathSuffixDefault;
                int ordinal = RequestContext.fromType(context.type).ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2 || ordinal == 3) {
                        endpoint = pathSuffixAlt;
                    }
                } else {
                    endpoint = pathSuffixDefault;
                }
                urlBuilder.append(endpoint);
                urlBuilder.append(esnParam).append(esn);
                urlBuilder.append(clientParam).append(context.deviceId.getId());
                try {
                    url = context.url = new URL(urlBuilder.toString());
                } catch (MalformedURLException e) {
                    throw new IllegalStateException(malformedUrlMessage, e);
                }
            }
            getContext().getClass();
            Objects.toString(url);
            // Make request
            try {
                return exchangeOverUrl(url, jsonData, addedHeaders);
            } catch (Throwable e) {
                ((MslAgentWrapper) mslContext.config).componentSource.getClass();
                throw e;
            }
        } catch (Throwable e) {
            boolean hasInternet = ConnectivityUtils.isConnected(((BaseAgent) ((AppSettings) mslContext.callbacks).alertEvent.agent).getClientContext().getContext());
            errorReport.error = new WrappedError(e, hasInternet);
            ((MslAgentWrapper) mslContext.config).componentSource.getComponents();
            Objects.toString(((MslAgentWrapper) mslContext.config).componentSource.getComponents().componentInfo.source);
            throw e;
        }
    }

    /**
     * Sends an MSL request to a URL built from the given base.
     *
     * @param jsonData     JSON body data
     * @param addedHeaders additional headers
     * @return response JSON
     * @throws MslException when MSL fails
     */
    public final JsonObject2 sendRequestWithBase(String baseUrl2, JsonObject2 jsonData, List addedHeaders)
            throws MslException {
        try {
            // Construct URL
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(baseUrl2);
            urlBuilder.append(versionParam).append(((WidevineSetupController) ((MslAgentWrapper) mslContext.config).setupController).getSession().esn);
            final URL url;
            try {
                url = new URL(urlBuilder.toString());
            } catch (MalformedURLException e) {
                throw new IllegalStateException(malformedUrlMessage, e);
            }
            getContext().getClass();
            Objects.toString(url);
            // Make request
            return exchangeOverUrl(url, jsonData, addedHeaders);
        } catch (Throwable e) {
            ((MslAgentWrapper) mslContext.config).componentSource.getComponents();
            Objects.toString(((MslAgentWrapper) mslContext.config).componentSource.getComponents().componentInfo.source);
            boolean hasInternet = ConnectivityUtils.isConnected(((BaseAgent) ((AppSettings) mslContext.callbacks).alertEvent.agent).getClientContext().getContext());
            errorReport.error = new WrappedError(e, hasInternet);
            throw e;
        }
    }

    /**
     * Exchange data over a URL.
     *
     * @param jsonData     JSON body data
     * @param addedHeaders additional headers
     * @return response JSON
     * @throws MslException
     */
    public final JsonObject2 exchangeOverUrl(URL url, JsonObject2 jsonData, List addedHeaders) throws MslException {
        String contextTag = exchangeErrorPrefix;
        Objects.toString(jsonData);
        Objects.toString(url);
        PendingRequest pendingRequest = null;
        try {
            // Never taken; keeps the MalformedURLException handler below valid.
            if (false) {
                throw (MalformedURLException) null;
            }
            // Post bytes.
            byte[] request = jsonData.toString().getBytes(StandardCharsets.UTF_8);
            pendingRequest = postBytes(url, request, addedHeaders);

            // Read response.
            ResponseData responseData = readResponse(pendingRequest);

            // Parse response.
            byte[] responseBytes = responseData.body;

            String responseStr = new String(responseBytes, StandardCharsets.UTF_8);
            JsonObject2 respData = new JsonObject2(new JsonReader2(new StringReader(responseStr)));
            applyHeaders(respData, mslContext.keyCache);
            return respData;
        } catch (MalformedURLException e) {
            throw new MslInternalException(new StringBuilder(contextTag).append(url).toString(), e);
        } finally {
            ValueUtils.disconnectAll(pendingRequest);
        }
    }

    /**
     * <p>
     * Post a message to the server using the specified URL and headers. The response
     * may be read out using the returned request instance by calling
     * {@link #readResponse(PendingRequest)}.
     * </p>
     *
     * @param url          message URL
     * @param body         outbound message body
     * @param addedHeaders additional headers
     * @return the pending request
     */
    public final PendingRequest postBytes(URL url, byte[] body, List addedHeaders) {
        // Create request data.
        final HeaderBuilder builder = new HeaderBuilder()
                .setSigned(Boolean.TRUE)
                .setCompression(mslContext)
                .setData(body)
                .setSender(mslContext.requestFactory)
                .setAck(Boolean.TRUE)
                .setMaster(Boolean.FALSE)
                .setCipher(mslContext.storage);
        mslContext.config.getClass();
        final HeaderBuilder trustedBuilder = builder.setTrusted(Boolean.TRUE);
        mslContext.config.getClass();
        final RequestBody requestData = trustedBuilder
                .setSequence(60000)
                .build();

        // Create request.
        final PendingRequest pendingRequest = new PendingRequest();
        // The added headers go out with the request (they were handed on only as its extras).
        Map headers = new HashMap();
        for (Object added : addedHeaders) headers.putAll((Map) added);
        pendingRequest.request = new ConnectionRequest(
                mslContext.callbacks,
                mslContext.storage,
                url,
                headers,
                null,
                addedHeaders);

        // Begin request.
        pendingRequest.pendingFuture = mslContext.cryptoContext.send(
                mslContext.dispatcher,
                requestData,
                pendingRequest.request);

        return pendingRequest;
    }

    /**
     * Applies headers to key cache.
     *
     * @param headers key values
     * @throws MslException on MSL errors
     */
    public static void applyHeaders(JsonObject2 headers, RsaKeyStore keyCache) throws MslException {
        if (keyCache == null) return;
        if (headers.map.containsKey(keyError)) return;
        if (!headers.map.containsKey(keyHeaders))
            throw new MslException(BaseError.MSL_ERROR, String.format(missingUserMessage, new Object[]{headers}));

        JsonObject2 headerObject = headers.getObject(keyHeaders);
        if (headerObject.map.containsKey(keyError))
            throw new MslException(BaseError.MSL_ERROR, String.format(errorFormat, new Object[]{headerObject.getString(keyError)}));

        if (!headerObject.map.containsKey(keyKeys))
            throw new MslException(BaseError.MSL_ERROR, String.format(missingHeadersMessage, new Object[]{headers}));

        JsonObject2 keys = headerObject.getObject(keyKeys);
        Set<String> setKeys = keys.map.keySet();
        for (String key : setKeys) {
            String value = keys.getString(key);
            synchronized (keyCache) {
                keyCache.putKey(key, value, true);
            }
        }
    }

    public final ComponentInfo getContext() {
        if (errorReport.error != null) {
            ((MslAgentWrapper) mslContext.config).componentSource.getComponents();
            throw null;
        }
        Objects.toString(((MslAgentWrapper) mslContext.config).componentSource.getComponents().componentInfo.source);
        return ((MslAgentWrapper) mslContext.config).componentSource.getComponents().componentInfo;
    }
    /**
     * Initializes static strings.
     *
     * @param init internal class use
     */
    public static void initStrings5(boolean init) {
        if (init) initStrings5(false);
        // The MSL endpoint's path, query parameters and the handshake answer's keys were lost strings; these are the
        // names the stand-in server answers (stubs/standin/CONTRACT.md), a guess at the originals.

        keyHeaders = "headers";
        keyKeys = "keys";
        missingUserMessage = MslResponseParser.decodeString("");
        baseUrl = MslResponseParser.decodeString("");
        errorFormat = MslResponseParser.decodeString("");
        malformedUrlMessage = MslResponseParser.decodeString("");
        keyError = "error";
        exchangeErrorPrefix = MslResponseParser.decodeString("");
        versionParam = "?esn=";
        clientParam = "&cid=";
        esnParam = "?esn=";
        pathSuffixDefault = "/msl";
        pathSuffixAlt = "/msl";
        missingHeadersMessage = MslResponseParser.decodeString("");
    }
}
