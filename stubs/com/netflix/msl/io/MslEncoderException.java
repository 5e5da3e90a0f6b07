/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl.io;

/** An MSL object could not be encoded or decoded. */
public class MslEncoderException extends Exception {
    public MslEncoderException(String message) { super(message); }
    public MslEncoderException(String message, Throwable cause) { super(message, cause); }
}
