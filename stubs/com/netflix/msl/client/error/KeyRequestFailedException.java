/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl.client.error;

/** Thrown when the MediaDrm key request failed. */
public class KeyRequestFailedException extends Exception {
    public KeyRequestFailedException() { super(); }
    public KeyRequestFailedException(String message) { super(message); }
    public KeyRequestFailedException(String message, Throwable cause) { super(message, cause); }
    public KeyRequestFailedException(Throwable cause) { super(cause); }
}
