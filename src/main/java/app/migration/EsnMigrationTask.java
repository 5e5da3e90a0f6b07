/*
 * Concrete migration task that fills the hooks EsnMigrationTaskBase.migrateEsn calls in one run.
 * It builds the crypto envelope from the context config and sends the migration request through a
 * LeaderboardRepository. It also supplies the identity scheme and its handler, keyed by the
 * agent's ESN, which the base class adds to its handler map.
 */
package app.migration;

import app.auth.devicestore.LeaderboardRepository;
import message.AuthDataFactory;
import app.msl.KeyStoreSource;
import app.msl.MslContextBase;

import com.netflix.msl.MslCryptoException;

import drm.license.MslAgentWrapper;

import entityauth.AuthScheme;
import schemes.Envelope;
import entityauth.ExtendedAuthScheme;
import entityauth.IdentityHandler;
import entityauth.SchemeHandler;

import msl.auth.IdentityAuthenticator;

import request.RequestOptions;

import tokens.CacheItem;

public final class EsnMigrationTask extends EsnMigrationTaskBase {
    public EsnMigrationTask(MslContextBase context) {
        super(context);
    }

    @Override
    public final Envelope createCryptoContext() throws MslCryptoException {
        // The envelope becomes part of the MessageHeader that the base class builds around the
        // current master token.
        return AuthDataFactory.create(super.context.config);
    }

    @Override
    public final void sendRequest(CacheItem cacheItem, KeyStoreSource keySource, String esn) {
        MslContextBase context;
        // The local context is assigned inline before each use; both assignments read the same
        // final field.
        LeaderboardRepository messageSender = new LeaderboardRepository(context = super.context);
        // The options carry the dispatcher, the store's current master token, the old session item
        // and the agent's ESN. The esn argument, the old session id, goes to the sender
        // separately.
        RequestOptions options = new RequestOptions((context = super.context).dispatcher, context.store.getMasterToken(), cacheItem, ((MslAgentWrapper)super.context.config).getEsn());
        messageSender.sendRequest(keySource, esn, options);
    }

    @Override
    public final SchemeHandler createAuthScheme() {
        // The ESN comes from the config, so config must be an MslAgentWrapper or the cast throws
        // ClassCastException.
        return new IdentityHandler(new IdentityAuthenticator(((MslAgentWrapper)this.context.config).getEsn()));
    }

    @Override
    public final AuthScheme createKeySchema() {
        // Pairs with createAuthScheme: the base class stores that handler under this IDENTITY key.
        return ExtendedAuthScheme.IDENTITY;
    }
}
