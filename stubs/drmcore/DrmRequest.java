/*
 * Stand-in for the MediaDrm wrapper of the MSL client (its provisioning/key request, renamed drmcore.DrmRequest in the
 * rewrite), which cannot be had: a request's payload and the URL it is posted to.
 */
package drmcore;

import android.media.MediaDrm;

/** A MediaDrm request: {@code getPayload()} the opaque data, {@code getIdentifier()} the URL to post it to. */
public class DrmRequest {
    private final byte[] payload;
    private final String identifier;

    public DrmRequest(byte[] payload, String identifier) {
        this.payload = payload;
        this.identifier = identifier;
    }

    public DrmRequest(MediaDrm.ProvisionRequest request) {
        this(request.getData(), request.getDefaultUrl());
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getIdentifier() {
        return identifier;
    }
}
