/*
 * Restores a persisted store from shared preferences. The stored JSON holds arrays of master
 * tokens with crypto contexts, named cache items, id mappings, loose records, per-session record
 * sets and per-media record sets, and each one is loaded into the inherited maps. Every embedded
 * payload goes through decodeBase64Gzip, which decodes Base64, gunzips when the gzip header is
 * present and hands the bytes to payloadParser. The order of the sections matters: tokens are
 * loaded first because items and records find them by id through findEntryById, and items come
 * before records because record building searches cacheItems. If anything throws during the full
 * pass, a fallback parses the JSON again and rebuilds only the current user's descriptor.
 */
package app.keystore;

import android.content.Context;

import com.netflix.android.org.json.JSONException;
import com.netflix.mediaclient.util.StringPrefs;

import app.crypto.CryptoContext;
import app.crypto.Descriptor;

import app.msl.KeyStoreSource;

import drm.license.AppSettings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

import msl.auth.Base64Decoder;
import msl.auth.LogUtils;
import msl.auth.ValueUtils;

import app.msl.KeyStoreSource;

import encoding.CacheOptions;
import payload.ParsedPayload;

import tokens.MasterToken;
import tokens.CacheRecord;
import tokens.CacheItem;

import session.SessionMetadata;

import json.JsonArray;
import json.JsonObject2;
import json.JsonReader2;

/**
 * Works on the maps it inherits (cryptoContexts, cacheItems, idMappings, records, sessionRecords,
 * mediaRecords) and on currentDescriptor, all of which restoreState fills in.
 */
public final class SessionCache extends BaseSessionCache {

    /**
     * Set by restoreState before any parsing starts; every token, crypto context, item and record
     * built during a restore receives this same instance.
     */
    public KeyStoreSource keyStore;

    /**
     * Built lazily on the first decodeString call with 32767 entries, so any input to decodeString
     * must be at most 32767 characters long.
     */
    public static char[] decodeKeyTable = null;
    /**
     * JSON property names read by restoreState; all are assigned in initStrings when the class
     * loads.
     */
    static String entryListKey;
    static String payloadKey;
    static String entryKey;
    static String logPrefix;
    static String sessionJsonKey;
    static String entryObjectKey;
    static String itemListKey;
    static String itemPayloadKey;
    static String nameKey;
    static String currentUserKey;
    static String sessionListKey;
    static String recordListKey;
    static String recordsKey;
    static String mapKeyList;
    static String recordIdKey;
    static String mediaMapKey;
    static String idKey;
    static String valueKey;

    /**
     * Exception message and format strings, plus the charset name that decodeBase64Gzip uses to
     * turn Base64 text into bytes.
     */
    static String badByteFormat;
    static String badLengthFormat;
    static String errorPrefix;
    static String errorSuffix;
    static String shortLengthMessage;
    static String nullStoreMessage;
    static String charsetName;

    static {
        // Runs when the class is initialised, so every key is set before any instance method reads
        // it.
        initStrings(false);
    }

    /**
     * With force set, the method first calls itself without force and then runs the block again.
     * Every field is therefore assigned twice, and because decodeString is deterministic the
     * values end up the same.
     */
    public static void initStrings(boolean force) {
        if (force) {
            initStrings(false);
        }
        {
            idKey = decodeString("");
            recordListKey = decodeString("");
            errorSuffix = decodeString("");
            badByteFormat = decodeString("");
            badLengthFormat = decodeString("");
            entryObjectKey = decodeString("");
            recordIdKey = decodeString("");
            charsetName = decodeString("");
            entryKey = decodeString("");
            entryListKey = decodeString("");
            sessionJsonKey = "nf_msl_store"; // a lost string: the prefs key of the MSL store (a guess; "" is another setting)
            nameKey = decodeString("");
            logPrefix = decodeString("");
            currentUserKey = decodeString("");
            recordsKey = decodeString("");
            shortLengthMessage = decodeString("");
            errorPrefix = decodeString("");
            nullStoreMessage = decodeString("");
            valueKey = decodeString("");
            payloadKey = decodeString("");
            mapKeyList = decodeString("");
            mediaMapKey = decodeString("");
            itemPayloadKey = decodeString("");
            itemListKey = decodeString("");
            sessionListKey = decodeString("");
        }
    }

    // Builds the key table once, then XORs each character with its table entry.
    public static String decodeString(String str) {
        int table_idx = 0;
        if (decodeKeyTable == null) {
            decodeKeyTable = new char[32767];
            int keyval = 3;
            for (int pos = 0; pos < 32767; pos++) {
                // The sum is never negative, so each table entry falls in 0..62 and the XOR below
                // only changes the low six bits of a character.
                keyval = ((keyval + (keyval ^ pos)) + 66) % 63;
                decodeKeyTable[pos] = (char) keyval;
            }
        }
        char[] dest = new char[str.length()];
        char[] src = str.toCharArray();
        for (int idx = 0; idx < str.length(); idx++) {
            // dest starts at zero, so adding the XOR gives the XOR itself. Character i always uses
            // table entry i, so the same input character decodes differently at different
            // positions.
            dest[idx] = (char) (dest[idx] + (decodeKeyTable[idx] ^ src[idx]));
        }
        return new String(dest);
    }

    public SessionCache(Context context, AppSettings settings, CacheOptions options) {
        super(context, settings, options);
    }

    /**
     * Scans the keys of cryptoContexts one by one and returns the first non-null token with a
     * matching id, or null when none matches. When ids repeat, the token returned depends on the
     * map's iteration order.
     */
    public final MasterToken findEntryById(long entryId) {
        Iterator<MasterToken> it = this.cryptoContexts.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            MasterToken token = it.next();
            if (token != null && token.id == entryId) {
                token.toString();
                return token;
            }
        }
    }

    /**
     * Builds a record from a reference object and returns an existing equal record from the list
     * if one is found, so media sets and session sets can share one instance. The record is linked
     * to the token whose id is in the object and to the first cache item whose id equals
     * sessionId. restoreState passes the media key as sessionId.
     */
    public final CacheRecord resolveRecord(ArrayList<CacheRecord> records, long sessionId, JsonObject2 jsonObject) throws IOException {
        long descriptorId = -1;
        try {
            // A missing or unreadable id is swallowed and leaves -1, which findEntryById matches
            // only if some token has id -1; otherwise the record gets no token.
            descriptorId = jsonObject.getLong(idKey);
        } catch (Exception exception) {
        }
        String payloadJson = jsonObject.getString(payloadKey);
        ParsedPayload payload = decodeBase64Gzip(payloadJson);
        KeyStoreSource keyStore = this.keyStore;
        MasterToken entry = findEntryById(descriptorId);
        Iterator<CacheItem> itemIt = this.cacheItems.values().iterator();
        CacheItem item = null;
        while (itemIt.hasNext()) {
            CacheItem candidate = itemIt.next();
            if (candidate != null && candidate.id == sessionId) {
                candidate.toString();
                item = candidate;
                break;
            }
        }
        // The candidate is always built first, so a failing payload throws even when an equal
        // record already exists.
        CacheRecord rec = new CacheRecord(keyStore, payload, entry, item, (SessionMetadata) null);
        Iterator<CacheRecord> recIt = records.iterator();
        while (true) {
            if (!recIt.hasNext()) {
                return rec;
            }
            CacheRecord existing = recIt.next();
            // The first match by CacheRecord.equals wins. Because restoreState passes only
            // decrypted and verified records here, any other record is returned as a new instance.
            if (existing.equals(rec)) {
                return existing;
            }
        }
    }

    /**
     * Synchronized so that two restores never fill the shared maps at the same time. A null source
     * throws before any state changes. A blank stored string still sets keyStore but restores
     * nothing else.
     */
    public final synchronized void restoreState(KeyStoreSource source) {
        if (source == null) {
            throw new IllegalArgumentException(nullStoreMessage);
        }
        this.keyStore = source;
        String logPrefix2 = logPrefix;
        String json = StringPrefs.getString(((AppSettings) this.settings).context, sessionJsonKey, (String) null);
        if (!ValueUtils.isBlank(json)) {
            try {
                // Logs only the length of the stored JSON, never its content.
                LogUtils.logLongString(new StringBuilder(logPrefix2).append(json.length()).toString());
                StringReader reader = new StringReader(json);
                JsonReader2 reader2 = new JsonReader2(reader);
                JsonObject2 rootObj = new JsonObject2(reader2);
                // Every section is read with optArray, so a missing section is skipped. Each entry
                // yields a token from its decoded payload and a crypto context from its nested
                // object, stored with the token as key.
                JsonArray entryList = rootObj.optArray(entryListKey);
                if (entryList != null) {
                    entryList.values.size();
                    for (int idx = 0; idx < entryList.values.size(); idx++) {
                        JsonObject2 entryObj = entryList.getObject(idx);
                        String entryJson = entryObj.getString(entryKey);
                        ParsedPayload payload = decodeBase64Gzip(entryJson);
                        Object mask = MasterToken.marker;
                        KeyStoreSource keyStore = this.keyStore;
                        MasterToken token = new MasterToken(keyStore, payload);
                        KeyStoreSource settingStore = this.keyStore;
                        JsonObject2 metaObj = entryObj.getObject(entryObjectKey);
                        CryptoContext ctx = new CryptoContext(this.settings, settingStore, metaObj);
                        this.cryptoContexts.put(token, ctx);
                        token.toString();
                        ctx.toString();
                    }
                }
                // Items must load after tokens because each one is linked to its token through
                // findEntryById. The name is optional here, and a later item with the same name
                // replaces an earlier one in cacheItems.
                JsonArray itemList = rootObj.optArray(itemListKey);
                if (itemList != null) {
                    itemList.values.size();
                    for (int idx2 = 0; idx2 < itemList.values.size(); idx2++) {
                        JsonObject2 itemObj = itemList.getObject(idx2);
                        String name = itemObj.optString(nameKey, (String) null);
                        String itemJson = itemObj.getString(itemPayloadKey);
                        ParsedPayload payload2 = decodeBase64Gzip(itemJson);
                        // An item without a numeric id throws here, which abandons the whole full
                        // pass and sends control to the fallback.
                        long entryId = itemObj.getLong(idKey);
                        KeyStoreSource keyStore2 = this.keyStore;
                        MasterToken token2 = findEntryById(entryId);
                        CacheItem item = new CacheItem(payload2, token2, keyStore2);
                        item.toString();
                        this.cacheItems.put(name, item);
                    }
                }
                // Each element maps one long id to another in idMappings; a repeated key keeps the
                // last value.
                JsonArray keyList = rootObj.optArray(mapKeyList);
                if (keyList != null) {
                    keyList.values.size();
                    for (int idx3 = 0; idx3 < keyList.values.size(); idx3++) {
                        JsonObject2 keyObj = keyList.getObject(idx3);
                        Long key = keyObj.getLong(idKey);
                        Long value = keyObj.getLong(valueKey);
                        this.idMappings.put(key, value);
                    }
                }
                // Every element must be a Base64 string. Any other type throws a JSONException
                // carrying the element's index, which leads to the fallback. These records are
                // linked to no token or item.
                JsonArray recordList = rootObj.optArray(recordListKey);
                if (recordList != null) {
                    recordList.values.size();
                    for (int idx4 = 0; idx4 < recordList.values.size(); idx4++) {
                        Object item2 = recordList.get(idx4);
                        if (!(item2 instanceof String)) {
                            throw new JSONException(new StringBuilder(errorPrefix).append(idx4).append(errorSuffix).toString());
                        }
                        String sval = (String) item2;
                        ParsedPayload payload3 = decodeBase64Gzip(sval);
                        KeyStoreSource keyStore3 = this.keyStore;
                        CacheRecord record = new CacheRecord(keyStore3, payload3, (MasterToken) null, (CacheItem) null, (SessionMetadata) null);
                        this.records.add(record);
                        record.toString();
                    }
                }
                // refSources collects the session records that media references may reuse. Each
                // session's set is registered in sessionRecords before it is filled, so a failure
                // partway through leaves that set partly filled.
                JsonArray sessionList = rootObj.optArray(sessionListKey);
                ArrayList<CacheRecord> refSources = new ArrayList<>();
                if (sessionList != null) {
                    sessionList.values.size();
                    for (int idx5 = 0; idx5 < sessionList.values.size(); idx5++) {
                        JsonObject2 sessionObj = sessionList.getObject(idx5);
                        Long sessionKey = sessionObj.getLong(idKey);
                        // Uses optArray, but the size is read straight away, so a session without
                        // this array throws and the restore falls back.
                        JsonArray recordArr = sessionObj.optArray(recordsKey);
                        int initialCapacity = recordArr.values.size();
                        HashSet recordSet = new HashSet(initialCapacity);
                        this.sessionRecords.put(sessionKey, recordSet);
                        for (int idx6 = 0; idx6 < recordArr.values.size(); idx6++) {
                            JsonObject2 recObj = recordArr.getObject(idx6);
                            String payloadJson2 = recObj.getString(payloadKey);
                            ParsedPayload payload4 = decodeBase64Gzip(payloadJson2);
                            String mediaIdName = recordIdKey;
                            long mediaId = -1;
                            try {
                                mediaId = recObj.getLong(mediaIdName);
                            } catch (Exception exception2) {
                            }
                            KeyStoreSource keyStore4 = this.keyStore;
                            // The token is found by the session key itself. The item is the first
                            // one whose id equals the record's media id, which stays -1 when that
                            // field is absent.
                            MasterToken entry = findEntryById(sessionKey.longValue());
                            Iterator<CacheItem> itemIt = this.cacheItems.values().iterator();
                            CacheItem item3 = null;
                            while (true) {
                                if (!itemIt.hasNext()) {
                                    break;
                                }
                                CacheItem ci = itemIt.next();
                                if (ci != null) {
                                    if (ci.id == mediaId) {
                                        item3 = ci;
                                        item3.toString();
                                        break;
                                    }
                                }
                            }
                            CacheRecord newRecord = new CacheRecord(keyStore4, payload4, entry, item3, (SessionMetadata) null);
                            recordSet.add(newRecord);
                            // Only records that report themselves as both decrypted and verified
                            // become candidates for sharing with the media map.
                            if (newRecord.isDecrypted() && newRecord.isVerified()) {
                                refSources.add(newRecord);
                            }
                        }
                    }
                }
                // The media key is read under the same property name as a record's media id. Each
                // reference is resolved against refSources, so equal records in both maps are one
                // object.
                JsonArray mediaMap = rootObj.optArray(mediaMapKey);
                if (mediaMap != null) {
                    mediaMap.values.size();
                    for (int idx7 = 0; idx7 < mediaMap.values.size(); idx7++) {
                        JsonObject2 mediaObj = mediaMap.getObject(idx7);
                        Long mediaKey = mediaObj.getLong(recordIdKey);
                        JsonArray mediaArr = mediaObj.optArray(recordsKey);
                        int initialCapacity2 = mediaArr.values.size();
                        HashSet mediaSet = new HashSet(initialCapacity2);
                        this.mediaRecords.put(mediaKey, mediaSet);
                        for (int idx8 = 0; idx8 < mediaArr.values.size(); idx8++) {
                            JsonObject2 refObj = mediaArr.getObject(idx8);
                            CacheRecord refRec = resolveRecord(refSources, mediaKey.longValue(), refObj);
                            mediaSet.add(refRec);
                            refRec.toString();
                        }
                    }
                }
                // The current user's id is kept under its own preference key. The descriptor is
                // set only when currentMasterToken() and findCacheItem(userId) both return
                // non-null; otherwise any earlier descriptor stays in place.
                Context preferencesContext = ((AppSettings) this.settings).context;
                String key2 = currentUserKey;
                String userId = StringPrefs.getString(preferencesContext, key2, (String) null);
                if (!ValueUtils.isBlank(userId)) {
                    MasterToken token3 = currentMasterToken();
                    CacheItem item4 = findCacheItem(userId);
                    if (token3 != null && item4 != null) {
                        this.currentDescriptor = new Descriptor(userId, token3, item4);
                    }
                }
            } catch (Throwable th) {
                // Fall back to restoring only the current user's descriptor.
                Context preferencesContext2 = ((AppSettings) this.settings).context;
                // Whatever the failed pass already put into the maps is left there; this path only
                // tries to set currentDescriptor.
                String key3 = currentUserKey;
                String userId2 = StringPrefs.getString(preferencesContext2, key3, (String) null);
                if (!ValueUtils.isBlank(userId2)) {
                    try {
                        StringReader reader3 = new StringReader(json);
                        JsonReader2 reader4 = new JsonReader2(reader3);
                        JsonObject2 rootObj2 = new JsonObject2(reader4);
                        JsonArray entryList2 = rootObj2.optArray(entryListKey);
                        if (entryList2 != null) {
                            entryList2.values.size();
                            MasterToken bestToken = null;
                            for (int idx9 = 0; idx9 < entryList2.values.size(); idx9++) {
                                JsonObject2 entryObj2 = entryList2.getObject(idx9);
                                String entryJson2 = entryObj2.getString(entryKey);
                                ParsedPayload payload5 = decodeBase64Gzip(entryJson2);
                                Object mask2 = MasterToken.marker;
                                KeyStoreSource keyStore5 = this.keyStore;
                                MasterToken token4 = new MasterToken(keyStore5, payload5);
                                // Keeps the token that isNewerThan reports as newest. On a tie the
                                // earlier entry stays, and tokens built here are never added to
                                // cryptoContexts.
                                if (bestToken == null || token4.isNewerThan(bestToken)) {
                                    bestToken = token4;
                                }
                            }
                            if (bestToken != null) {
                                JsonArray itemList2 = rootObj2.optArray(itemListKey);
                                if (itemList2 != null) {
                                    itemList2.values.size();
                                    CacheItem recoveredItem = null;
                                    for (int idx10 = 0; idx10 < itemList2.values.size(); idx10++) {
                                        JsonObject2 itemObj2 = itemList2.getObject(idx10);
                                        // Unlike the full pass, the name is required here, and an
                                        // item missing it throws into the silent catch below,
                                        // leaving the descriptor unset.
                                        String name2 = itemObj2.getString(nameKey);
                                        String itemJson2 = itemObj2.getString(itemPayloadKey);
                                        ParsedPayload payload6 = decodeBase64Gzip(itemJson2);
                                        long entryId2 = itemObj2.getLong(idKey);
                                        // An item is recovered only if it belongs to the newest
                                        // token and carries the stored user id; the first such
                                        // item wins.
                                        if (bestToken.id == entryId2 && userId2.equals(name2)) {
                                            KeyStoreSource keyStore6 = this.keyStore;
                                            recoveredItem = new CacheItem(payload6, bestToken, keyStore6);
                                            break;
                                        }
                                    }
                                    if (recoveredItem != null) {
                                        // Any failure in this fallback is swallowed, so
                                        // restoreState never throws for bad stored data, only for
                                        // a null source.
                                        this.currentDescriptor = new Descriptor(userId2, bestToken, recoveredItem);
                                    }
                                }
                            }
                        }
                    } catch (Throwable th2) {
                    }
                }
            }
        }
    }

    /**
     * Despite its name, the parameter is the Base64 text itself. Its bytes are decoded in quanta
     * of four, gunzipped when they begin with the gzip header, and passed to payloadParser.
     */
    public final ParsedPayload decodeBase64Gzip(String fieldName) throws IOException {
        byte[] bytes;
        try {
            // If the named charset is unsupported, the platform default charset is used instead.
            bytes = fieldName.getBytes(charsetName);
        } catch (UnsupportedEncodingException unsupportedencodingexception) {
            bytes = fieldName.getBytes();
        }
        int finalLength = bytes.length;
        if (finalLength > bytes.length) {
            Object[] args = {bytes.length, 0, finalLength};
            throw new IllegalArgumentException(String.format(badLengthFormat, args));
        }
        byte[] decodedData = new byte[0];
        // Empty input skips decoding, and an empty byte array goes to the parser.
        if (finalLength != 0) {
            // A non-empty input shorter than one four-character quantum is rejected with its
            // length in the message.
            if (finalLength < 4) {
                throw new IllegalArgumentException(new StringBuilder(shortLengthMessage).append(finalLength).toString());
            }
            byte[] CA = Base64Decoder.decodeTable;
            // Output room is three bytes per four input characters; for example, 8 characters give
            // a 6-byte buffer. e counts the bytes that decodeQuantum actually wrote.
            byte[] out = new byte[((finalLength * 3) / 4)];
            byte[] outbuf = new byte[4];
            int p = 0;
            int e = 0;
            for (int i = 0; i < finalLength; i++) {
                // Masking with 255 turns a negative Java byte into an index between 0 and 255.
                int b4 = CA[bytes[i] & 255];
                // Table values below -5 reject the byte with its value and position. Values from
                // -5 to -2 skip the byte silently, and values of -1 and above are kept.
                if (b4 < -5) {
                    Object[] args2 = {bytes[i] & 255, Integer.valueOf(i)};
                    throw new IOException(String.format(badByteFormat, args2));
                } else if (b4 >= -1) {
                    p++;
                    outbuf[p - 1] = bytes[i];
                    // A quantum is decoded only after four kept characters; one to three trailing
                    // characters that never fill a quantum are dropped.
                    if (p > 3) {
                        e += Base64Decoder.decodeQuantum(outbuf, out, e, 0);
                        p = 0;
                        // '=' padding ends the input
                        if (bytes[i] == 61) {
                            break;
                        }
                    }
                }
            }
            // Copies exactly e bytes so the parser never sees unused space at the end of the
            // buffer.
            decodedData = new byte[e];
            System.arraycopy(out, 0, decodedData, 0, e);
        }
        byte[] payload = decodedData;
        // At least four decoded bytes are needed before the two-byte header check is made.
        if (payload.length >= 4) {
            // GZIP magic header 0x1f 0x8b
            int gzipMagic = (payload[0] & 255) | ((payload[1] << 8) & 65280);
            // 35615 is 0x8B1F: byte 0 supplies the low 8 bits (0x1F) and byte 1 the high 8 bits
            // (0x8B).
            if (35615 == gzipMagic) {
                ByteArrayInputStream bais = null;
                GZIPInputStream gzis = null;
                ByteArrayOutputStream baos = null;
                // Decompresses in 2048-byte chunks until read returns -1, then takes the whole
                // output as the new payload.
                byte[] buffer = new byte[2048];
                try {
                    baos = new ByteArrayOutputStream();
                    bais = new ByteArrayInputStream(payload);
                    gzis = new GZIPInputStream(bais);
                    while (true) {
                        int len = gzis.read(buffer);
                        if (len < 0) {
                            break;
                        }
                        baos.write(buffer, 0, len);
                    }
                    payload = baos.toByteArray();
                    try {
                        baos.close();
                    } catch (Exception exception) {
                    }
                    try {
                        gzis.close();
                    } catch (Exception exception2) {
                    }
                    try {
                        bais.close();
                    } catch (Exception exception3) {
                    }
                } catch (Throwable th) {
                    // Errors from close are swallowed, including for a stream that was never
                    // created, so the original throwable is the one that propagates.
                    try {
                        baos.close();
                    } catch (Exception exception4) {
                    }
                    try {
                        gzis.close();
                    } catch (Exception exception5) {
                    }
                    try {
                        bais.close();
                    } catch (Exception exception6) {
                    }
                    // Rethrowing means a corrupt gzip body makes restoreState leave its full pass
                    // and take the fallback.
                    throw th;
                }
            }
        }
        // Parses the decompressed bytes, or the raw decoded bytes when there is no gzip header.
        return this.payloadParser.parse(payload);
    }
}
