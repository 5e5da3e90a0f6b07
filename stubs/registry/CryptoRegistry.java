/*
 * Stand-in for the MSL library's crypto provider registry, written from its callers in this project.
 */
package registry;

public final class CryptoRegistry {
    public static CryptoProvider provider = new CryptoProvider();

    private CryptoRegistry() {
    }
}
