/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl.client.error;

/** Thrown when giving the key response to MediaDrm failed. */
public class ProvideKeyResponseFailedException extends Exception {
    public ProvideKeyResponseFailedException() { super(); }
    public ProvideKeyResponseFailedException(String message) { super(message); }
    public ProvideKeyResponseFailedException(String message, Throwable cause) { super(message, cause); }
    public ProvideKeyResponseFailedException(Throwable cause) { super(cause); }
}
