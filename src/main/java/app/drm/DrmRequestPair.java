package app.drm;

// license.LicenseCallback and app.crypto.Envelope are this package's ResponseCallback and drmcore.DrmRequest (what AlertEvent sends and answers)
import drmcore.DrmRequest;

public class DrmRequestPair {

    ResponseCallback callback;
    DrmRequest request;

    public DrmRequestPair(ResponseCallback callback, DrmRequest request) {
        this.callback = callback;
        this.request = request;
    }

}
