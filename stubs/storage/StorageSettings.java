/*
 * Stand-in for the MSL library's storage settings, written from its callers in this project: the name the client's
 * stores are scoped by, set by the device agent from the package name when no shared device id token is found.
 */
package storage;

public final class StorageSettings {
    public static volatile String packageScopedName;

    private StorageSettings() {
    }
}
