/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl.client.error;

/** Thrown when signing with the MediaDrm session failed. */
public class SignFailedException extends Exception {
    public SignFailedException() { super(); }
    public SignFailedException(String message) { super(message); }
    public SignFailedException(String message, Throwable cause) { super(message, cause); }
    public SignFailedException(Throwable cause) { super(cause); }
}
