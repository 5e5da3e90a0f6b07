package app.drm;

import org.apache.http.client.methods.HttpPost;

import drmcore.DrmRequest;

/**
 * Posts a Widevine provisioning request to its server and hands the answer to a callback (DrmLicenseSession.provision;
 * the rewrite gave it an unrelated name). The URL is the one MediaDrm's provision request names (DrmRequest.getIdentifier).
 */
public final class AlertEvent extends HttpRequestTask {
    private final DrmRequest request;

    public AlertEvent(DrmRequest request, ResponseCallback callback) {
        super(request, callback);
        this.request = request;
    }

    @Override
    public String getUrl() {
        return request.getIdentifier();
    }

    @Override
    public void prepareRequest(HttpPost httpPost) {
        httpPost.setHeader("Content-Type", "application/json");
    }
}
