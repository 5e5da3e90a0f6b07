/*
 * Stand-in for the MSL library's master token (MasterToken): the session's master token as the store keeps it; no cryptography, written from its callers in this project.
 */
package tokens;

import app.msl.KeyStoreSource;
import payload.ParsedPayload;

public class MasterToken {
    /** Marks the restore path in the store (the token's encoding form). */
    public static final Object marker = new Object();

    public final long id;
    public final Object algorithm;
    public final long creationTime;
    public final Object expiration;
    public final long startTime;
    public final long sequence;
    public final Object keyPair;
    public final long serialNumber;

    public MasterToken(KeyStoreSource ctx, ParsedPayload payload) {
        this.id = payload.json.optLong("serialnumber", -1L);
        this.algorithm = payload.json.optString("algorithm", null);
        this.creationTime = payload.json.optLong("creation", 0L);
        this.expiration = payload.json.opt("expiration");
        this.startTime = payload.json.optLong("renewalwindow", 0L);
        this.sequence = payload.json.optLong("sequencenumber", 0L);
        this.keyPair = payload.json.opt("keypair");
        this.serialNumber = this.id;
    }

    /** A token is newer when it has the higher sequence number. */
    public boolean isNewerThan(MasterToken other) {
        return other == null || this.sequence > other.sequence;
    }
}
