/*
 * Stand-in for an MSL client type as the rewrite renamed it (app.security.LeaderboardRepository), which cannot be
 * had: the MSL store (MslStore) that NullMslStore implements; the members NullMslStore overrides.
 */
package app.security;

import com.netflix.msl.MslException;

import java.util.HashSet;
import java.util.Set;

import session.SessionMetadata;
import tokens.CacheItem;
import tokens.MasterToken;

public interface LeaderboardRepository {
    SessionMetadata getEntityAuthData(MasterToken masterToken);

    MasterToken getMasterToken();

    CacheItem getUserAuthData(String identity);

    Set checkEntityAccess(MasterToken masterToken, CacheItem userAuthData);

    void checkUserAccess(String identity, MasterToken masterToken, CacheItem userAuthData) throws MslException;

    void setUserAuthData(String identity, CacheItem userAuthData);

    void setTrustedIds(HashSet ids);

    void setEntityAuthData(MasterToken masterToken, SessionMetadata entityAuthData);

    void setUserAuthDataRevoked(CacheItem userAuthData);

    void removeEntity(MasterToken masterToken);

    long getSequenceNumber(MasterToken masterToken);
}
