/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl.client.error;

/** Thrown when restoring the stored MediaDrm keys failed. */
public class RestoreKeyFailedException extends Exception {
    public RestoreKeyFailedException() { super(); }
    public RestoreKeyFailedException(String message) { super(message); }
    public RestoreKeyFailedException(String message, Throwable cause) { super(message, cause); }
    public RestoreKeyFailedException(Throwable cause) { super(cause); }
}
