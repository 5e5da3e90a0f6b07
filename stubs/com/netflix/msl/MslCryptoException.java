/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl;

import app.crypto.BaseError;

/** An MSL failure of the crypto layer (keys, signatures). */
public class MslCryptoException extends MslException {
    public MslCryptoException(BaseError error) { super(error); }
    public MslCryptoException(BaseError error, String details) { super(error, details); }
    public MslCryptoException(BaseError error, String details, Throwable cause) { super(error, details, cause); }
    public MslCryptoException(BaseError error, Throwable cause) { super(error, cause); }
}
