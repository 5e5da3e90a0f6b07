package status;

import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.Status;

/** A {@link Status} of one {@link StatusCode}, with a message the caller may set (hasMessage tells if it did). */
public class SimpleStatus implements Status {
    /** The status code, under its obfuscated name. */
    public final StatusCode a;
    private String message;
    private boolean hasMessage;

    public SimpleStatus(StatusCode statusCode) {
        this.a = statusCode;
    }

    @Override
    public StatusCode getStatusCode() {
        return a;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean getHasMessage() {
        return hasMessage;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{statusCode=" + a + (hasMessage ? ", message=" + message : "") + "}";
    }
}
