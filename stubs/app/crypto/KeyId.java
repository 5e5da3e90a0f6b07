/*
 * Stand-in for the MSL library's key handle of a signing context, written from its callers in this project.
 */
package app.crypto;

public class KeyId {
    public final String name;

    public KeyId(String name) {
        this.name = name;
    }
}
