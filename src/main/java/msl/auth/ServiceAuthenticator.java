/*
 * Authenticator that maps three fixed identities to PRIMARY or SECONDARY permission. The
 * identities and the refusal message are set at class load through
 * IdentityAuthenticator.decodeString. checkEntity turns a refusal into MslEntityAuthException and
 * rethrows it unchecked through sneakyThrow.
 */
package msl.auth;

import com.netflix.msl.MslEntityAuthException;

import app.crypto.BaseError;

import app.security.Authenticator;

import msl.entity.Permission;

import java.util.Objects;

public final class ServiceAuthenticator implements Authenticator {

    static String secondaryIdentity;

    static String primaryIdentity;

    static String sharedIdentity;

    static String entityMessagePrefix;

    static {
        initStrings(false);
    }

    public static void initStrings(boolean randomize) {
        if (randomize) {
            initStrings(false);
        }

        secondaryIdentity = IdentityAuthenticator.decodeString("");
        primaryIdentity = IdentityAuthenticator.decodeString("");
        sharedIdentity = IdentityAuthenticator.decodeString("");
        entityMessagePrefix = IdentityAuthenticator.decodeString("");
    }

    @Override
    public final void reset() { }

    @Override
    public final void checkEntity(String identity, Permission permission) {
        try {
            if (!isAllowed(identity, permission))
                throw new MslEntityAuthException(BaseError.UPDATE_IN_PROCESS,
                        entityMessagePrefix + identity + ""
                                + permission.name);
        } catch (Throwable error) {
            // The exception thrown just above is caught here as well and passed on unchanged.
            throw sneakyThrow(error);
        }

    }

    public final boolean isAllowed(String identity, Permission permission) {
        Objects.toString(permission);

        // sharedIdentity qualifies for both permissions, primaryIdentity only for PRIMARY, and
        // secondaryIdentity only for SECONDARY. Because equals is called on the static strings, a
        // null identity fails the match instead of throwing.
        if (sharedIdentity.equals(identity) || primaryIdentity.equals(identity)) {
            if (permission == Permission.PRIMARY) return true;
        }

        if (secondaryIdentity.equals(identity) || sharedIdentity.equals(identity)) {
            if (permission == Permission.SECONDARY) return true;
        }


        // An unknown identity, or any permission other than these two, is refused.
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
