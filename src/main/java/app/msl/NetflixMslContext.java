/*
 * Concrete MSL context that supplies URL parsing and the handler maps the base constructor plugs
 * into its dispatcher: RSA, ECC and identity entity-auth handlers, plus one key-exchange factory.
 * SecuritySetup.init runs only after the whole base construction, including key registration and
 * ESN loading, has finished.
 */
package app.msl;

import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import msl.auth.IdentityAuthenticator;
import msl.auth.ServiceAuthenticator;
import config.AppConfig;
import app.config.SessionEnvironment;
import app.crypto.CryptoContextFactory;
import keyexchange.ExchangeScheme;
import app.keystore.EcKeyStore;
import app.keystore.RsaKeyStore;
import drm.license.AppSettings;
import drm.license.MslAgentWrapper;
import message.AuthDataFactory;
import schemes.EccAuthFactory;
import entityauth.AuthScheme;
import schemes.Envelope;
import entityauth.ExtendedAuthScheme;
import entityauth.IdentityHandler;
import entityauth.RsaHandler;
import security.SecuritySetup;

public final class NetflixMslContext extends MslContextBase {
    public NetflixMslContext(MslAgentWrapper agentWrapper, AppSettings settings)
            throws EsnMigrationFailedNoNetworkException, MslCryptoException {
        super(agentWrapper, settings);
        SecuritySetup.init();
    }

    /**
     * ctx is ignored. A spec that does not parse as a URL falls back to the default URL from the
     * settings' alert event instead of throwing.
     */
    @Override
    public final URL createUrl(Object ctx, String spec) {
        try {
            return new URL(spec);
        } catch (MalformedURLException malformedUrlException) {
            return ((AppSettings) super.callbacks).alertEvent.getDefaultUrl();
        }
    }

    /**
     * Runs from the base constructor, after keyCache and userCache are assigned there. The RSA and
     * ECC handlers share those stores with registerCachedKeys.
     */
    @Override
    public final HashMap createEntityHandlers() {
        String identity = ((MslAgentWrapper) super.config).getIdentity();
        RsaKeyStore keyCache = super.keyCache;
        EcKeyStore userCache = super.userCache;
        IdentityAuthenticator authenticator = new IdentityAuthenticator(identity);
        HashMap handlers = new HashMap();
        handlers.put(AuthScheme.RSA, new RsaHandler(keyCache, new ServiceAuthenticator()));
        handlers.put(AuthScheme.ECC, new EccAuthFactory(userCache, new ServiceAuthenticator()));
        handlers.put(ExtendedAuthScheme.IDENTITY, new IdentityHandler(authenticator));
        return handlers;
    }

    @Override
    public final Envelope createAuthData() throws MslCryptoException {
        AppConfig config = super.config;
        return AuthDataFactory.create(config);
    }

    @Override
    public final HashMap createMessageHandlers() {
        HashMap handlers = new HashMap();
        SessionEnvironment callbacks = super.callbacks;
        handlers.put(ExchangeScheme.DEFAULT, new CryptoContextFactory(callbacks));
        return handlers;
    }
}
