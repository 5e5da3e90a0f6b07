package app.drm;

import app.crypto.Envelope;
import license.LicenseCallback;

public class DrmRequestPair {

    LicenseCallback callback;
    Envelope request;

    public DrmRequestPair(LicenseCallback callback, Envelope request) {
        this.callback = callback;
        this.request = request;
    }

}
