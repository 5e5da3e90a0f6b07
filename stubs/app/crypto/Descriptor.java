/*
 * Stand-in for the MSL library's restored session descriptor: a user with its master and user id tokens, written from its callers in this project.
 */
package app.crypto;

import tokens.CacheItem;
import tokens.MasterToken;

public class Descriptor {
    public final String userId;
    public final MasterToken masterToken;
    public final CacheItem userToken;

    public Descriptor(String userId, MasterToken masterToken, CacheItem userToken) {
        this.userId = userId;
        this.masterToken = masterToken;
        this.userToken = userToken;
    }
}
