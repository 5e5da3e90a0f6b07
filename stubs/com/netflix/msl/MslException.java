/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl;

import app.crypto.BaseError;

/** An MSL failure with its error code (app.crypto.BaseError, the renamed MslError). */
public class MslException extends Exception {
    private final BaseError error;

    public MslException(BaseError error) {
        super(error.message);
        this.error = error;
    }

    public MslException(BaseError error, String details) {
        super(error.message + " [" + details + "]");
        this.error = error;
    }

    public MslException(BaseError error, String details, Throwable cause) {
        super(error.message + " [" + details + "]", cause);
        this.error = error;
    }

    public MslException(BaseError error, Throwable cause) {
        super(error.message, cause);
        this.error = error;
    }

    public BaseError getError() {
        return error;
    }
}
