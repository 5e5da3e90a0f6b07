/*
 * Holds two mutable static values shared across the process.
 */
package app.input;

public abstract class AlertPayload {
    public static boolean sessionActive = false;

    public static Long lastProfileId = null;
}
