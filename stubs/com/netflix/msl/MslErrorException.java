/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl;

import mslerror.MslError;

/** The server answered with an MSL error message; {@code a} is that error. */
public class MslErrorException extends Exception {
    public final MslError a;

    public MslErrorException(MslError error) {
        super(error == null ? null : error.errorMessage);
        this.a = error;
    }
}
