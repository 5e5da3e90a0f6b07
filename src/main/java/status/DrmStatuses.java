package status;

import com.netflix.mediaclient.StatusCode;

/** How a DRM license session fails: the key request, or the provisioning that should have made it possible. */
public final class DrmStatuses {
    public static final DrmStatus FAILURE = new DrmStatus(StatusCode.KEY_REQUEST_FAILED);
    public static final DrmStatus PROVISION_FAILURE = new DrmStatus(StatusCode.DRM_STATE_ERROR);

    private DrmStatuses() {
    }
}
