/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl;

import app.crypto.BaseError;

/** An MSL failure of the entity authentication. */
public class MslEntityAuthException extends MslException {
    public MslEntityAuthException(BaseError error) { super(error); }
    public MslEntityAuthException(BaseError error, String details) { super(error, details); }
    public MslEntityAuthException(BaseError error, String details, Throwable cause) { super(error, details, cause); }
    public MslEntityAuthException(BaseError error, Throwable cause) { super(error, cause); }
}
