/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package com.netflix.msl;

/** Thrown when the device's ESN could not be migrated. */
public class EsnMigrationFailedException extends Exception {
    public EsnMigrationFailedException() { super(); }
    public EsnMigrationFailedException(String message) { super(message); }
    public EsnMigrationFailedException(String message, Throwable cause) { super(message, cause); }
}
