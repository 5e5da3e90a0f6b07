/*
 * Stand-in for the MSL library's crypto provider: makes crypto contexts (the stand-in's carry no keys), written from its callers in this project.
 */
package registry;

import app.crypto.CryptoContext;

public class CryptoProvider {
    public CryptoContext createContext() {
        return new CryptoContext();
    }
}
