/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl;

import mslerror.MslError;

/** The server answered with an MSL error message; {@code a} is that error. */
public class MslErrorException extends Exception {
    public final MslError a;

    /** An MSL error answer, as the error it reports: a user re-authentication asks for a new login. */
    public MslErrorException(messages.ErrorMessage message) {
        this(new MslError(message.type == messages.ErrorMessage.ResponseCode.USER_REAUTH
                || message.type == messages.ErrorMessage.ResponseCode.SSOTOKEN_REJECTED
                ? app.crypto.ErrorCategory.REQUIRES_RELOGIN : app.crypto.ErrorCategory.GENERAL,
                String.valueOf(message.errorMessage), message.code));
    }

    public MslErrorException(MslError error) {
        super(error == null ? null : error.errorMessage);
        this.a = error;
    }
}
