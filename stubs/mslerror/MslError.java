/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package mslerror;

import app.crypto.ErrorCategory;

/** An error that the MSL server sent (the error header): its category, message and internal code. */
public class MslError {
    public final ErrorCategory category;
    public final String errorMessage;
    public final int internalCode;

    public MslError(ErrorCategory category, String errorMessage, int internalCode) {
        this.category = category;
        this.errorMessage = errorMessage;
        this.internalCode = internalCode;
    }
}
