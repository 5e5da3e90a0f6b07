package status;

import com.netflix.mediaclient.StatusCode;

/** The outcome of a DRM license session step, with its status code (DrmStatuses). */
public class DrmStatus extends ErrorResult {
    public final StatusCode statusCode;

    public DrmStatus(StatusCode statusCode) {
        super(statusCode);
        this.statusCode = statusCode;
    }
}
