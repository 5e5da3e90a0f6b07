/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl;

/** A bug or an unexpected state inside MSL (unchecked, as in MSL). */
public class MslInternalException extends RuntimeException {
    public MslInternalException(String message) { super(message); }
    public MslInternalException(String message, Throwable cause) { super(message, cause); }
}
