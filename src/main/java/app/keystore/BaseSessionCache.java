package app.keystore;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.SessionEnvironment;
import app.crypto.Descriptor;
import crypto.StoredSession;
import encoding.CacheOptions;
import encoding.ServiceContext;
import session.SessionMetadata;
import tokens.CacheItem;
import tokens.MasterToken;

/**
 * The MSL token store of the client (MslContextBase.store): master tokens with their crypto contexts, user id tokens
 * by user, service tokens, non-replayable ids. SessionCache adds restoring it from the settings.
 */
public class BaseSessionCache {
    /** The user id token of the signed-in user is kept under this id. */
    public static final String CURRENT_USER = "current";

    public final Context context;
    public final SessionEnvironment settings;
    public final ServiceContext payloadParser;
    public final Map<MasterToken, Object> cryptoContexts = new HashMap<>();
    public final Map<MasterToken, Object> signingContexts = new HashMap<>();
    public final Map<String, CacheItem> cacheItems = new HashMap<>();
    public final Map<Long, Set> userTokens = new HashMap<>();
    public final Set serviceTokens = new HashSet();
    public final Map<Long, Long> nonReplayableIds = new HashMap<>();
    public final Map<Long, Long> idMappings = new HashMap<>();
    public final List records = new ArrayList();
    public final Map<Long, Set> sessionRecords = new HashMap<>();
    public final Map<Long, Set> mediaRecords = new HashMap<>();
    /** What is known of the user of each master token (StatusReportTask reads it). */
    public final Map<MasterToken, SessionMetadata> entries = new HashMap<>();
    public Descriptor currentDescriptor;
    public StoredSession restoredSession;

    public BaseSessionCache(Context context, SessionEnvironment settings, CacheOptions options) {
        this.context = context;
        this.settings = settings;
        this.payloadParser = options;
    }

    /** The newest master token (the highest sequence number), or null. */
    public synchronized MasterToken getMasterToken() {
        MasterToken newest = null;
        for (MasterToken token : cryptoContexts.keySet()) {
            if (newest == null || token.isNewerThan(newest)) {
                newest = token;
            }
        }
        return newest;
    }

    public final MasterToken currentMasterToken() {
        return getMasterToken();
    }

    public synchronized CacheItem findCacheItem(String userId) {
        return cacheItems.get(userId);
    }

    /** Ready for use: drops user id tokens whose master token is gone. */
    public synchronized void initialize() {
        Iterator<CacheItem> it = cacheItems.values().iterator();
        while (it.hasNext()) {
            CacheItem item = it.next();
            if (item.masterId != -1L && findMasterToken(item.masterId) == null) {
                it.remove();
            }
        }
    }

    private MasterToken findMasterToken(long id) {
        for (MasterToken token : cryptoContexts.keySet()) {
            if (token.id == id) {
                return token;
            }
        }
        return null;
    }

    /** Drops every master token with its crypto context, and the user id tokens bound to them. */
    public synchronized void clearSessions() {
        cryptoContexts.clear();
        entries.clear();
        signingContexts.clear();
        cacheItems.clear();
        sessionRecords.clear();
        mediaRecords.clear();
        currentDescriptor = null;
        restoredSession = null;
    }

    /** Drops the key-derived state: id mappings and records. */
    public synchronized void clearKeys() {
        idMappings.clear();
        records.clear();
    }

    /** The stand-in MSL keeps its tokens for the life of the process: the persisted form's key names are lost strings. */
    public synchronized void save() {
    }
}
