/*
 * Stand-in for the MSL library's user id token (UserIdToken): the signed-in user's token, bound to a master token, written from its callers in this project.
 */
package tokens;

import app.msl.KeyStoreSource;
import payload.ParsedPayload;

public class CacheItem {
    public final long id;
    public final long renewalTime;
    public final long startTime;
    public final Object expiration;
    public final long creationTime;
    public final long masterId;
    /** The token text the server handed out (the stand-in's X-MSL-User value). */
    public final String token;

    public CacheItem(ParsedPayload payload, MasterToken masterToken, KeyStoreSource ctx) {
        this.id = payload.json.optLong("serialnumber", -1L);
        this.renewalTime = payload.json.optLong("renewalwindow", 0L);
        this.startTime = payload.json.optLong("renewalwindow", 0L);
        this.expiration = payload.json.opt("expiration");
        this.creationTime = payload.json.optLong("creation", 0L);
        this.masterId = masterToken != null ? masterToken.id : payload.json.optLong("mtserialnumber", -1L);
        this.token = payload.json.optString("token", null);
    }

    public CacheItem(String token) {
        this.id = token.hashCode();
        this.renewalTime = 0L;
        this.startTime = System.currentTimeMillis() / 1000L;
        this.expiration = null;
        this.creationTime = this.startTime;
        this.masterId = -1L;
        this.token = token;
    }

    /** Bound to this master token (MSL's UserIdToken.isBoundTo). */
    public boolean matches(MasterToken masterToken) {
        return masterToken != null && masterToken.id == masterId;
    }

    @Override
    public String toString() {
        return "CacheItem{" + id + "}";
    }
}
