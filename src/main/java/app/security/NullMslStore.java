/*
 * Implements LeaderboardRepository as a store that keeps nothing: lookups return null, setters and
 * removals discard their input, and the sequence number is fixed at 1. The two access checks still
 * compare a user-auth item against a master token. On failure they throw an MslException whose
 * message joins the decoded prefix, the item's masterId, the separator and the token id.
 */
package app.security;

import app.crypto.BaseError;
import com.netflix.msl.MslException;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import session.SessionMetadata;
import tokens.CacheItem;
import tokens.MasterToken;

public final class NullMslStore implements LeaderboardRepository {
    /**
     * Decoded message pieces, set by initStrings from the static initializer before any method
     * runs.
     */
    static String messagePrefix;
    static String messageSeparator;
    static {initStrings(false);}
    public static void initStrings(boolean preInit) {
        // With true it first calls itself with false, so the assignments below run twice; with
        // false they run once.
        if (preInit) NullMslStore.initStrings(!preInit);
        messagePrefix = StringDecoder.decode(UnityPlayerActivity.adjustValue("0E211A53342C1D2624260D022E060C1B3B3562"));
        messageSeparator = StringDecoder.decode(UnityPlayerActivity.adjustValue("4068030779"));
    }

    @Override
    public SessionMetadata getEntityAuthData(MasterToken masterToken) {
        return null;
    }

    @Override
    public MasterToken getMasterToken() {
        return null;
    }

    @Override
    public CacheItem getUserAuthData(String identity) {
        return null;
    }

    @Override
    public Set checkEntityAccess(MasterToken masterToken, CacheItem userAuthData) {
        // The try lets a checked MslException leave through sneakyThrow, even though this
        // signature declares no throws clause.
        try {
            // A null userAuthData skips every check; otherwise a null master token fails before
            // matches is called.
            if (userAuthData != null) {
                if (masterToken == null) {
                    throw new MslException(BaseError.MASTER_TOKEN_NULL);
                }
                if (!(userAuthData.matches(masterToken))) {
                    throw new MslException(BaseError.MASTER_TOKEN_MISMATCH, new StringBuilder(messagePrefix).append(userAuthData.masterId).append(messageSeparator).append(masterToken.id).toString());
                }
            }
            return Collections.emptySet();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void checkUserAccess(String identity, MasterToken masterToken, CacheItem userAuthData) throws MslException {
        // Unlike checkEntityAccess, a missing master token or user-auth item here means no check
        // at all.
        if (userAuthData != null && masterToken != null) {
            if (!(userAuthData.matches(masterToken))) {
                throw new MslException(BaseError.MASTER_TOKEN_MISMATCH, new StringBuilder(messagePrefix).append(userAuthData.masterId).append(messageSeparator).append(masterToken.id).toString());
            }
        }
    }

    @Override
    public void setUserAuthData(String identity, CacheItem userAuthData) {
    }

    @Override
    public void setTrustedIds(HashSet ids) {
    }

    @Override
    public void setEntityAuthData(MasterToken masterToken, SessionMetadata entityAuthData) {
    }

    @Override
    public void setUserAuthDataRevoked(CacheItem userAuthData) {
    }

    @Override
    public void removeEntity(MasterToken masterToken) {
    }

    @Override
    public long getSequenceNumber(MasterToken masterToken) {
        // Constant 1 whatever token is passed, including null.
        return 1;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
