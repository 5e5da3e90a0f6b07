/*
 * Stand-in for the MSL library's stored session: a user with its master and user id tokens, restored at start, written from its callers in this project.
 */
package crypto;

import tokens.CacheItem;
import tokens.MasterToken;

public class StoredSession {
    public final String userId;
    public final MasterToken masterToken;
    public final CacheItem userToken;

    public StoredSession(String userId, MasterToken masterToken, CacheItem userToken) {
        this.userId = userId;
        this.masterToken = masterToken;
        this.userToken = userToken;
    }
}
