/*
 * Holds one wrapped error in a public, mutable field.
 */
package app.msl;

public final class ErrorReport {
    public WrappedError error;
}
