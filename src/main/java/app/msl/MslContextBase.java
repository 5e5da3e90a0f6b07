/*
 * Builds and owns the MSL client state: the key stores, the session cache, the message writer, and
 * a dispatcher assembled from that cache plus handler maps that subclasses supply. The constructor
 * fills these in dependency order and registers the configured EC and RSA keys. It then restores
 * cache state through the dispatcher and loads or migrates the saved ESN session. Later calls
 * build request headers and bodies, sign data for the current master token, wait between retries,
 * report errors, and clear or replace the session cache. Replacing the cache also rebuilds the
 * dispatcher around the new cache.
 */
package app.msl;

import android.content.Context;
import android.os.Looper;

import com.netflix.mediaclient.util.ConnectivityUtils;
import com.netflix.mediaclient.util.StringPrefs;
import com.netflix.mediaclient.util.UuidUtils;
import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.error.SignFailedException;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import app.agent.BaseAgent;
import msl.auth.ValueUtils;
import config.AppConfig;
import app.config.ComponentHolder;
import app.config.ComponentInfo;
import app.config.ComponentType;
import app.config.SessionEnvironment;
import app.crypto.BaseError;
import app.crypto.CryptoContext;
import app.crypto.KeyId;
import crypto.SigningContext;
import crypto.StoredSession;
import drm.deviceid.WidevineSetupController;
import app.auth.devicestore.DeviceIdStoreSync;
import encoding.CacheOptions;
import encoding.EncodingFormat;
import encoding.ServiceContext;
import json.JsonObject2;
import app.keystore.BaseSessionCache;
import app.keystore.EcKeyStore;
import app.keystore.RsaKeyStore;
import app.keystore.SessionCache;
import drm.license.AppSettings;
import drm.license.MslAgentWrapper;
import app.message.HeaderBuilder;
import app.message.RequestBody;
import message.MessageHeader;
import message.MessageStreamFactory;
import app.message.MessageWriter;
import app.migration.MigrationTaskFactory;
import registry.CryptoProvider;
import registry.CryptoRegistry;
import schemes.Envelope;
import security.DefaultTextCodec;
import security.TextCodec;
import tokens.CacheItem;
import tokens.MasterToken;
import transport.AchievementsFetchResult;
import transport.RequestExecutor;
import userauth.MasterTokenData;
import userauth.TokenData;

/**
 * Subclasses supply URL creation, auth data and the two handler maps. The three factory methods
 * run inside this constructor, before any subclass constructor body, so they may only read fields
 * this class has already assigned.
 */
public abstract class MslContextBase implements ClearAchievementsStatement, ContentSummary {
    /**
     * Static text used as JSON keys, event names, a log format and exception messages; the class
     * initializer assigns all of them before any instance exists.
     */
    static String missingKeyMessage;
    static String esnPrefKey;
    static String dataKey;
    static String headerKeyB;
    static String errorEventName;
    static String headerKeyA;
    static String errorDetail;
    static String refreshEventName;
    static String noNetworkEventName;
    static String noKeyErrorMessage;
    static String logFormat;
    static String errorTypeKey;
    static String errorCodeKey;
    static String versionKey;
    static String reauthEventName;
    static String errorDetailKey;
    static String payloadKey;
    static String widevineErrorMessage;
    static String mainThreadMessage;
    static String storedEsnKey;

    public final AppConfig config;
    public final AchievementsFetchResult cryptoContext;
    public final MessageWriter requestFactory;
    public final SessionEnvironment callbacks;
    public final DeviceIdStoreSync storage;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final Context context;
    public final EncodingFormat localPeer;
    public final CacheOptions peerRegistry;
    public final RsaKeyStore keyCache;
    public final EcKeyStore userCache;
    /**
     * store and dispatcher are not final because setStore replaces both; the dispatcher is built
     * around one specific cache instance.
     */
    public BaseSessionCache store;
    public KeyStoreSource dispatcher;

    static {
        initStrings(false);
    }

    /**
     * Order matters here. The key stores, peer registry, cache and localPeer must be set before
     * the dispatcher is built, because the subclass handler factories read the key stores and
     * InitialPeerSet reads localPeer. registerCachedKeys then needs the dispatcher, and
     * loadEsnState needs the cache. An offline migration failure escapes as
     * EsnMigrationFailedNoNetworkException, so no context is created.
     */
    public MslContextBase(MslAgentWrapper agent, AppSettings settings)
            throws EsnMigrationFailedNoNetworkException, MslCryptoException {
        this.config = agent;
        this.context = agent.getContext();
        this.callbacks = settings;
        this.storage = createStorage(agent);
        // Installs a process-wide text codec. buildHeader later casts TextCodec.instance back to
        // DefaultTextCodec, so this must run before any header is built.
        TextCodec.setInstance(new DefaultTextCodec());
        this.peerRegistry = new CacheOptions();
        this.cryptoContext = new AchievementsFetchResult(new RequestExecutor(), new MessageStreamFactory());
        agent.getIdentity();
        this.keyCache = new RsaKeyStore(getConfig(), getCallbacks());
        this.userCache = new EcKeyStore(getConfig(), getCallbacks());
        this.requestFactory = new MessageWriter(this.peerRegistry);
        this.store = new SessionCache(this.context, settings, this.peerRegistry);
        this.localPeer = ValueUtils.getDefaultResult(agent);
        this.dispatcher = createDispatcher(createAuthData(), this.store,
                createEntityHandlers(), createMessageHandlers(), this.peerRegistry, new InitialPeerSet(this));
        registerCachedKeys();
        loadEsnState();
    }

    /**
     * Shared by the constructor and setStore: feeds auth data, cache, entity and key-exchange
     * handler maps, peer registry and the starting format set through the builder.
     */
    public static KeyStoreSource createDispatcher(Envelope authData,
            BaseSessionCache cache, Map entityHandlers, Map messageHandlers,
            ServiceContext peerRegistry, HashSet initialPeers) {
        return new KeyStoreSourceBuilder()
                .setHeader(authData).setStore(cache).setAuthHandlers(entityHandlers)
                .setExchangeFactories(messageHandlers)
                .setPeerRegistry(peerRegistry).setFormats(initialPeers).build();
    }

    public static DeviceIdStoreSync createStorage(MslAgentWrapper agent) {
        return new DeviceIdStoreSync(agent);
    }

    /**
     * With reinit true, a nested call with false runs first and then the assignments run again, so
     * the body executes twice; with false it runs once.
     */
    public static void initStrings(boolean reinit) {
        if (reinit) {
            MslContextBase.initStrings(false);
        }
        headerKeyA = BottomSheetActions.decode("");
        esnPrefKey = BottomSheetActions.decode("");
        dataKey = BottomSheetActions.decode("");
        errorEventName = BottomSheetActions.decode("");
        errorDetail = BottomSheetActions.decode("");
        missingKeyMessage = BottomSheetActions.decode("");
        errorDetailKey = BottomSheetActions.decode("");
        errorCodeKey = BottomSheetActions.decode("");
        refreshEventName = BottomSheetActions.decode("");
        mainThreadMessage = BottomSheetActions.decode("");
        widevineErrorMessage = BottomSheetActions.decode("");
        errorTypeKey = BottomSheetActions.decode("");
        headerKeyB = BottomSheetActions.decode("");
        versionKey = BottomSheetActions.decode("");
        logFormat = BottomSheetActions.decode("");
        payloadKey = BottomSheetActions.decode("");
        storedEsnKey = BottomSheetActions.decode("");
        reauthEventName = BottomSheetActions.decode("");
        noKeyErrorMessage = BottomSheetActions.decode("");
        noNetworkEventName = BottomSheetActions.decode("");
    }

    /**
     * JsonObject2.put takes the value first and the key second. The header always holds two empty
     * objects and version 1. A null payload stops there; otherwise the codec-encoded bytes go
     * under dataKey in a nested object stored under payloadKey.
     */
    public final JsonObject2 buildHeader(byte[] payload) {
        JsonObject2 header = new JsonObject2();
        header.put(new JsonObject2(), headerKeyA);
        header.put(new JsonObject2(), headerKeyB);
        header.put(new Integer(1), versionKey);
        if (payload != null) {
            JsonObject2 payloadData = new JsonObject2();
            payloadData.put((Object) ((DefaultTextCodec) TextCodec.instance).encode(payload), dataKey);
            header.put(payloadData, payloadKey);
        }
        return header;
    }

    /**
     * The master flag is true when authData is MasterTokenData or includeIdentity is true. For
     * example, non-master token data with includeIdentity false gives false; the same data with
     * true gives true. All other settings are fixed: not renewable, signed, trusted, request set,
     * and sequence value 60000. This context supplies compression and the device-id store supplies
     * the cipher.
     */
    public final RequestBody buildRequest(byte[] payload, String entityName, TokenData authData,
            Boolean encryptPayload, boolean includeIdentity) {
        boolean isMasterToken = authData instanceof MasterTokenData;
        boolean mssTokenFlag = isMasterToken || includeIdentity;
        String logPattern = logFormat;
        Object[] logArgs = new Object[]{mssTokenFlag, includeIdentity, isMasterToken, entityName};
        String.format(Locale.US, logPattern, logArgs);
        AppConfig appConfig = this.config;
        HeaderBuilder builder = new HeaderBuilder()
                .setUserAuth(authData)
                .setCompression(this)
                .setData(payload)
                .setToken(entityName)
                .setEncrypted(encryptPayload)
                .setSender(this.requestFactory)
                .setMaster(mssTokenFlag)
                .setRenewable(Boolean.FALSE)
                .setSigned(Boolean.TRUE)
                .setTrusted(Boolean.TRUE)
                .setCipher(this.storage);
        appConfig.getClass();
        builder = builder.setRequest(Boolean.TRUE);
        appConfig.getClass();
        builder = builder.setSequence(60000);
        return builder.build();
    }

    /**
     * Sessions and keys are cleared first. Then, while holding the cache's monitor, user tokens,
     * service tokens and non-replayable ids are emptied and save is called before the lock is
     * released.
     */
    public final void reset() {
        this.store.clearSessions();
        this.store.clearKeys();
        BaseSessionCache sessionCache = this.store;
        synchronized (sessionCache) {
            sessionCache.userTokens.clear();
            sessionCache.serviceTokens.clear();
            sessionCache.nonReplayableIds.clear();
            sessionCache.save();
        }
        this.callbacks.getClass();
    }

    public abstract URL createUrl(Object ctx, String spec);

    /**
     * Zero or negative counts return at once. Any positive count waits a fixed 1000 ms, so the
     * third retry waits as long as the first. Calling on the main looper thread throws
     * IllegalStateException rather than blocking it. If interrupted, the method restores the flag
     * and returns without throwing.
     */
    public final void backoff(int retryCount) {
        if (retryCount > 0) {
            MslAgentWrapper agentWrapper = (MslAgentWrapper) this.config;
            agentWrapper.componentSource.getClass();
            long delay = 1000;
            this.config.getClass();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException(mainThreadMessage);
            }
            try {
                Thread.sleep(delay);
            } catch (InterruptedException interruptedException) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Nothing is reported while the device has no connectivity. Otherwise three details are
     * attached: a fixed detail text, the configured component's source name, and the code in
     * decimal, e.g. 401 becomes "401".
     */
    public final void reportError(int errorCode, Throwable throwable) {
        AppSettings appSettings = (AppSettings) this.callbacks;
        BaseAgent agent = (BaseAgent) appSettings.alertEvent.agent;
        if (!ConnectivityUtils.isConnected(agent.getClientContext().getContext())) {
            return;
        }
        MslAgentWrapper agentWrapper = (MslAgentWrapper) this.config;
        ComponentInfo info = agentWrapper.componentSource.getComponents().componentInfo;
        ((MslAgentWrapper) this.config).componentSource.getComponents();
        String detailValue = errorDetail;
        String detailKey = errorDetailKey;
        Map<String, String> details = new HashMap<String, String>();
        details.put(detailKey, detailValue);
        details.put(errorTypeKey, info.source.name());
        details.put(MslContextBase.errorCodeKey, String.valueOf(errorCode));
        String eventName = errorEventName;
        ((AppSettings) this.callbacks).reportEvent(eventName, throwable, details);
    }

    /**
     * The field is assigned before the dispatcher is built. If createAuthData throws, the store
     * therefore already points at the new cache while the dispatcher still wraps the old one.
     * Unlike the constructor, this registers no keys and restores no cache state.
     */
    public final void setStore(BaseSessionCache newStore) throws MslCryptoException {
        this.store = newStore;
        this.dispatcher = createDispatcher(createAuthData(), this.store,
                createEntityHandlers(), createMessageHandlers(), this.peerRegistry, new RefreshedPeerSet(this));
    }

    /**
     * Reads the provider while holding the registry class lock, then creates the context outside
     * it.
     */
    public final CryptoContext getCryptoContext() {
        ((AppSettings) this.callbacks).getClass();
        CryptoProvider provider;
        synchronized (CryptoRegistry.class) {
            provider = CryptoRegistry.provider;
        }
        return provider.createContext();
    }

    /**
     * Uses the signing context registered for the cache's current master token. A missing sign key
     * raises KEY_MISSING before the try block, so that exception is not wrapped. A sign failure is
     * rethrown carrying its cause if it has one, otherwise itself. Any other throwable is wrapped
     * with itself as the cause.
     */
    public final byte[] signData(byte[] data) throws MslCryptoException {
        BaseSessionCache sessionCache = this.store;
        SigningContext activeRecord = (SigningContext) sessionCache.signingContexts.get(sessionCache.getMasterToken());
        KeyId key = activeRecord.signKey;
        if (key == null) {
            String message = MslContextBase.missingKeyMessage;
            throw new MslCryptoException(BaseError.KEY_MISSING, message);
        }
        try {
            // Keeps the checked catch clause below valid
            if (false) {
                throw (SignFailedException) null;
            }
            return activeRecord.cryptoEngine.sign(activeRecord.keyParams, key, data);
        } catch (SignFailedException signFailedException) {
            Throwable cause = signFailedException.getCause();
            Object causeArg = cause != null ? signFailedException.getCause() : signFailedException;
            String message = MslContextBase.widevineErrorMessage;
            throw new WidevineContextException(message, (Throwable) causeArg);
        } catch (Throwable throwable) {
            String message = MslContextBase.widevineErrorMessage;
            throw new WidevineContextException(message, throwable);
        }
    }

    public final AppConfig getConfig() {
        return this.config;
    }

    public abstract HashMap createEntityHandlers();

    public abstract Envelope createAuthData() throws MslCryptoException;

    public abstract HashMap createMessageHandlers();

    public final SessionEnvironment getCallbacks() {
        return this.callbacks;
    }

    /**
     * Does nothing unless the setup controller reports permission granted. On success it
     * initializes the cache and migrates the ESN, then reports a refresh event.
     */
    public final void loadEsnState() throws EsnMigrationFailedNoNetworkException {
        MslAgentWrapper agentWrapper = (MslAgentWrapper) this.config;
        WidevineSetupController controller = (WidevineSetupController) agentWrapper.setupController;
        boolean permissionGranted = controller.permissionGranted;
        if (permissionGranted) {
            try {
                // Keep the checked catch clauses below valid
                if (false) {
                    throw (MslEntityAuthException) null;
                }
                if (false) {
                    throw (KeyRequestFailedException) null;
                }
                this.store.initialize();
                MigrationTaskFactory.create(this).migrateEsn();
                BaseSessionCache sessionCache = this.store;
                AppSettings appSettings = (AppSettings) sessionCache.settings;
                // A blank or missing stored ESN skips the restore, and so does a stored ESN
                // lacking either the master token or its cached user token; restoredSession then
                // stays as it was.
                String savedEsn = StringPrefs.getString(appSettings.context, MslContextBase.storedEsnKey, null);
                boolean isNull = ValueUtils.isBlank(savedEsn);
                if (!isNull) {
                    MasterToken masterToken = sessionCache.getMasterToken();
                    CacheItem userToken = sessionCache.findCacheItem(savedEsn);
                    if (masterToken != null && userToken != null) {
                        StoredSession record = new StoredSession(savedEsn, masterToken, userToken);
                        sessionCache.restoredSession = record;
                    }
                }
                String eventName = refreshEventName;
                ((AppSettings) this.callbacks).reportEvent(eventName, null, null);
            } catch (EsnMigrationFailedException | MslEntityAuthException | MslCryptoException
                     | KeyRequestFailedException e2) {
                // The four caught failures split on connectivity. Online, all cache state is
                // wiped, a reauth event is reported and construction continues. Offline, the
                // controller's current session ESN is saved under esnPrefKey, a no-network event
                // is reported and the exception is thrown.
                AppSettings settings = (AppSettings) this.callbacks;
                BaseAgent agent = (BaseAgent) settings.alertEvent.agent;
                boolean connected = ConnectivityUtils.isConnected(agent.getClientContext().getContext());
                if (connected) {
                    this.reset();
                    String eventName = reauthEventName;
                    ((AppSettings) this.callbacks).reportEvent(eventName, null, null);
                } else {
                    AppSettings appSettings2 = (AppSettings) this.callbacks;
                    MslAgentWrapper agentWrapper2 = (MslAgentWrapper) this.config;
                    WidevineSetupController controller2 = (WidevineSetupController) agentWrapper2.setupController;
                    String esn = controller2.getSession().esn;
                    Context context = appSettings2.context;
                    UUID defaultUuid = UuidUtils.DEFAULT;
                    StringPrefs.putString(context, esnPrefKey, esn);
                    ((AppSettings) this.callbacks).reportEvent(noNetworkEventName, null, null);
                    throw new EsnMigrationFailedNoNetworkException();
                }
            }
        }
    }

    /**
     * The EC component key goes into the EC store, persisted and under that store's lock. The RSA
     * key goes into the RSA store. Either may be absent, but if both are, IllegalArgumentException
     * is thrown. Only then does the cache restore its state through the dispatcher, which requires
     * store to be a SessionCache.
     */
    public final void registerCachedKeys() {
        MslAgentWrapper agentWrapper = (MslAgentWrapper) this.config;
        WidevineSetupController controller = (WidevineSetupController) agentWrapper.setupController;
        boolean permissionGranted = controller.permissionGranted;
        ComponentHolder holder = agentWrapper.componentSource.getComponents();
        ComponentInfo migrationInfo = holder.find(ComponentType.EC);
        if (migrationInfo != null) {
            migrationInfo.kind.name();
            synchronized (this.userCache) {
                EcKeyStore userCache = this.userCache;
                String name = migrationInfo.kind.name();
                String key = migrationInfo.name;
                boolean persist = true;
                userCache.putKey(name, key, persist);
            }
        }
        ComponentInfo defaultInfo = holder.find(ComponentType.RSA);
        if (defaultInfo != null) {
            defaultInfo.kind.name();
            RsaKeyStore keyCache = this.keyCache;
            String name = defaultInfo.kind.name();
            keyCache.addKey(name, defaultInfo.name);
        }
        if (migrationInfo == null && defaultInfo == null) {
            String message = MslContextBase.noKeyErrorMessage;
            throw new IllegalArgumentException(message);
        }
        SessionCache sessionCache = (SessionCache) this.store;
        KeyStoreSource dispatcher = this.dispatcher;
        sessionCache.restoreState(dispatcher);
    }
}
