package app.msl;

import java.util.Map;
import java.util.Set;

import app.keystore.BaseSessionCache;
import encoding.ServiceContext;
import schemes.Envelope;

/** Builds the MSL context (KeyStoreSource) that MslContextBase and the ESN migration send under. */
public final class KeyStoreSourceBuilder {
    private Envelope header;
    private BaseSessionCache store;
    private Map authHandlers;
    private Map exchangeFactories;
    private ServiceContext peerRegistry;
    private Set formats;

    public KeyStoreSourceBuilder setHeader(Envelope header) {
        this.header = header;
        return this;
    }

    public KeyStoreSourceBuilder setStore(BaseSessionCache store) {
        this.store = store;
        return this;
    }

    public KeyStoreSourceBuilder setAuthHandlers(Map authHandlers) {
        this.authHandlers = authHandlers;
        return this;
    }

    public KeyStoreSourceBuilder setExchangeFactories(Map exchangeFactories) {
        this.exchangeFactories = exchangeFactories;
        return this;
    }

    public KeyStoreSourceBuilder setPeerRegistry(ServiceContext peerRegistry) {
        this.peerRegistry = peerRegistry;
        return this;
    }

    public KeyStoreSourceBuilder setFormats(Set formats) {
        this.formats = formats;
        return this;
    }

    public KeyStoreSource build() {
        return new KeyStoreSource(header, store, authHandlers, exchangeFactories, peerRegistry, formats);
    }
}
