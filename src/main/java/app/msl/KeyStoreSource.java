package app.msl;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import app.keystore.BaseSessionCache;
import app.security.ApiRequest;
import encoding.ServiceContext;
import schemes.Envelope;

/**
 * The MSL context that messages are sent under (MslContextBase.dispatcher): the device's entity authentication data,
 * the token store, the entity-authentication and key-exchange factories, the encoder and the formats it speaks.
 * Built by KeyStoreSourceBuilder.
 */
public final class KeyStoreSource implements ApiRequest {
    public final Envelope authData;
    public final BaseSessionCache store;
    public final Map authHandlers;
    public final Map exchangeFactories;
    public final ServiceContext peerRegistry;
    public final Set formats;
    private final Random random = new SecureRandom();

    KeyStoreSource(Envelope authData, BaseSessionCache store, Map authHandlers, Map exchangeFactories,
            ServiceContext peerRegistry, Set formats) {
        this.authData = authData;
        this.store = store;
        this.authHandlers = authHandlers;
        this.exchangeFactories = exchangeFactories;
        this.peerRegistry = peerRegistry;
        this.formats = formats;
    }

    @Override
    public Random getRandom() {
        return random;
    }
}
