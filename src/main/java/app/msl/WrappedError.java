/*
 * Pairs a throwable with a boolean retryable flag, both set at construction.
 */
package app.msl;

public class WrappedError {
    private final Throwable cause;
    private boolean retryable;

    public WrappedError(Throwable cause, boolean retryable) {
        this.cause = cause;
        this.retryable = retryable;
    }
}
