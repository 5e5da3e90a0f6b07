package status;

import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.Status;

/** The {@link Status} of a failed operation: its code, and the message or cause the failure came with. */
public class ErrorResult extends SimpleStatus {
    private final Throwable cause;

    public ErrorResult(StatusCode statusCode) {
        this(statusCode, null);
    }

    public ErrorResult(StatusCode statusCode, Throwable cause) {
        super(statusCode);
        this.cause = cause;
    }

    /** Takes the code and message of another status. */
    public ErrorResult(Status status) {
        super(status.getStatusCode());
        this.cause = null;
        if (status.getMessage() != null) {
            setMessage(status.getMessage());
            setHasMessage(true);
        }
    }

    public Throwable getCause() {
        return cause;
    }
}
