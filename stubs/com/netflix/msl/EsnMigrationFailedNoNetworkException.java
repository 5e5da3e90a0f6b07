/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl;

/** Thrown when the ESN migration could not reach the server. */
public class EsnMigrationFailedNoNetworkException extends Exception {
    public EsnMigrationFailedNoNetworkException() { super(); }
    public EsnMigrationFailedNoNetworkException(String message) { super(message); }
    public EsnMigrationFailedNoNetworkException(String message, Throwable cause) { super(message, cause); }
}
