/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl;

/** The Widevine (MediaDrm) context of the MSL client failed. */
public class WidevineContextException extends RuntimeException {
    public WidevineContextException(String message) { super(message); }
    public WidevineContextException(String message, Throwable cause) { super(message, cause); }
}
