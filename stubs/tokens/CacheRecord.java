/*
 * Stand-in for the MSL library's service token (ServiceToken): a named, optionally bound, data token, written from its callers in this project.
 */
package tokens;

import app.msl.KeyStoreSource;
import payload.ParsedPayload;
import session.SessionMetadata;

public class CacheRecord {
    public final boolean supported;
    public final byte[] data;
    public final boolean renewable;
    public final long masterId;
    public final long secondaryId;
    public final String messageSerial;

    public CacheRecord(KeyStoreSource ctx, ParsedPayload payload, MasterToken masterToken, CacheItem userToken, SessionMetadata metadata) {
        this.messageSerial = payload.json.optString("name", null);
        String text = payload.json.optString("servicedata", null);
        this.data = text == null ? null : text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        this.supported = true;
        this.renewable = payload.json.optBoolean("renewable", false);
        this.masterId = masterToken != null ? masterToken.id : payload.json.optLong("mtserialnumber", -1L);
        this.secondaryId = userToken != null ? userToken.id : payload.json.optLong("uitserialnumber", -1L);
    }

    /** The stand-in carries no encryption: data is always readable. */
    public boolean isDecrypted() {
        return data != null;
    }

    /** The stand-in carries no signature: a token is verified when it has data. */
    public boolean isVerified() {
        return data != null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheRecord)) return false;
        CacheRecord r = (CacheRecord) o;
        return java.util.Objects.equals(messageSerial, r.messageSerial) && masterId == r.masterId && secondaryId == r.secondaryId;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(messageSerial, masterId, secondaryId);
    }
}
