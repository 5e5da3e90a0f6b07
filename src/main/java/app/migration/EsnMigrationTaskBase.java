/*
 * Moves an existing session onto a new entity identity. migrateEsn reads the master token and the
 * stored old session, then builds a key store source with RSA, master-token and subclass-supplied
 * authentication handlers. It then asks the subclass to send the request. Only a send that does
 * not throw swaps the context's store for the separate cache used during the request. A missing
 * token, preference or cached session resets the context instead.
 */
package app.migration;

import app.crypto.CryptoContextFactory;
import app.keystore.BaseSessionCache;
import app.keystore.RsaKeyStore;
import app.msl.KeyStoreSource;
import app.msl.KeyStoreSourceBuilder;
import app.msl.MslContextBase;

import com.netflix.mediaclient.util.StringPrefs;
import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;

import drm.license.AppSettings;
import drm.license.MslAgentWrapper;

import entityauth.AuthScheme;
import schemes.Envelope;
import entityauth.ExtendedAuthScheme;
import entityauth.MasterTokenHandler;
import entityauth.MessageHeader;
import entityauth.RsaHandler;
import entityauth.SchemeHandler;

import keyexchange.ExchangeScheme;

import msl.auth.ServiceAuthenticator;
import msl.auth.StringUtils;

import tokens.CacheItem;
import tokens.MasterToken;

import java.io.IOException;
import java.util.HashMap;

public abstract class EsnMigrationTaskBase {
    /**
     * Fills the static strings through DefaultProfileSet.decodeString. Passing true runs the
     * assignments twice, first through a nested call with false.
     */
    public static void initKeys(boolean b) {
        if (b) {
            initKeys(false);
        }
        sessionKey = DefaultProfileSet.decodeString("");
        illegalArgMessage = DefaultProfileSet.decodeString("");
    }

    public final MslContextBase context;
    static String sessionKey;
    static String illegalArgMessage;

    static {
        // Runs at class load, so sessionKey and illegalArgMessage are set before any migrateEsn
        // call.
        initKeys(false);
    }

    public EsnMigrationTaskBase(MslContextBase context) {
        this.context = context;
    }

    public abstract Envelope createCryptoContext() throws MslCryptoException;

    public abstract void sendRequest(CacheItem cacheItem, KeyStoreSource keySource, String esn);

    public abstract SchemeHandler createAuthScheme();

    public abstract AuthScheme createKeySchema();

    /**
     * Each early return resets the context and returns normally with no exception, so the return
     * alone does not show whether migration ran.
     */
    public final void migrateEsn() throws EsnMigrationFailedException, MslCryptoException {
        MasterToken masterToken = this.context.store.getMasterToken();
        if (masterToken == null) {
            context.reset();
            return;
        }
        // The old session id is read from app preferences under sessionKey, which requires
        // context.callbacks to be an AppSettings.
        String oldSessionId = StringPrefs.getString(((AppSettings) context.callbacks).context, sessionKey, null);
        if (oldSessionId == null) {
            context.reset();
            return;
        }
        CacheItem oldSession = context.store.findCacheItem(oldSessionId);
        if (oldSession == null) {
            context.reset();
            return;
        }
        Envelope encodingContext = this.createCryptoContext();
        // The header pairs the current master token with the subclass's envelope, and the key
        // source is built on it.
        MessageHeader renewingHeader = new MessageHeader(this.context.dispatcher, masterToken, encodingContext);
        MslContextBase context;
        // A separate cache built from the same context, callbacks and peer registry. The request
        // works against it, and it replaces the live store only at the end.
        BaseSessionCache tempCache = new BaseSessionCache((context = this.context).context, context.callbacks, context.peerRegistry);
        String agentEsn = ((MslAgentWrapper) this.context.config).getEsn();
        RsaKeyStore keyCache = this.context.keyCache;

        HashMap<AuthScheme, SchemeHandler> map = new HashMap<AuthScheme, SchemeHandler>();
        // A blank agent ESN throws IllegalArgumentException before any handler is made, and the
        // context is not reset on this path.
        if (StringUtils.isBlank(agentEsn)) {
            throw new IllegalArgumentException(illegalArgMessage);
        }
        map.put(AuthScheme.RSA, new RsaHandler(keyCache, new ServiceAuthenticator()));
        map.put(ExtendedAuthScheme.MASTER_TOKEN, new MasterTokenHandler(masterToken));
        // The subclass pair goes in last, so a key of RSA or MASTER_TOKEN would replace that
        // handler. EsnMigrationTask uses IDENTITY, which gives three entries.
        map.put(this.createKeySchema(), this.createAuthScheme());
        HashMap<ExchangeScheme, Object> factories = new HashMap<ExchangeScheme, Object>();
        factories.put(ExchangeScheme.DEFAULT, new CryptoContextFactory(this.context.callbacks));

        // Here context is the local alias set above, equal to this.context. The formats set starts
        // with only the default encoding.
        KeyStoreSource keySource = new KeyStoreSourceBuilder().setHeader(renewingHeader).setStore(tempCache).setAuthHandlers(map).setExchangeFactories(factories).setPeerRegistry(context.peerRegistry).setFormats(new DefaultProfileSet(this)).build();

        try {
            // sendRequest may throw these without declaring them; the dead throws let them be caught.
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (MslException) null;
            }
            if (false) {
                throw (MslErrorException) null;
            }
            // The first send: an IOException leads to one retry below, and an MslException or
            // MslErrorException fails at once. Other unchecked exceptions propagate unchanged.
            this.sendRequest(oldSession, keySource, oldSessionId);
        } catch(IOException ioException) {
            try {
                // Any Throwable from the retry, unchecked ones included, becomes
                // EsnMigrationFailedException, so at most two sends happen.
                this.sendRequest(oldSession, keySource, oldSessionId);
            } catch (Throwable fail) {
                throw new EsnMigrationFailedException();
            }
        } catch (MslException | MslErrorException mslException) {
            throw new EsnMigrationFailedException();
        }

        // Reached only after a send that did not throw. The cache filled during the request
        // becomes the context's store.
        this.context.setStore(tempCache);
    }

}
