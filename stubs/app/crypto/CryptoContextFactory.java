/*
 * Stand-in for the MSL library's key exchange factory (AsymmetricWrappedExchange), written from its callers in this project.
 */
package app.crypto;

import app.config.SessionEnvironment;

public class CryptoContextFactory {
    public final SessionEnvironment environment;

    public CryptoContextFactory(SessionEnvironment environment) {
        this.environment = environment;
    }
}
