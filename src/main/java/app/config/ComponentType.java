package app.config;

/**
 * The kind of an MSL server public key that a component carries: RSA (the key of RsaKeyStore) or EC (EcKeyStore).
 * Its name is the key's name in the key stores (EcKeyStore.putKey, MslContextBase.registerCachedKeys).
 */
public enum ComponentType {
    RSA,
    EC
}
