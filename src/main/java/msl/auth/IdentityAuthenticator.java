/*
 * Authenticator that grants an identity-bound permission only to the identity given at
 * construction, and grants the unrestricted and open kinds to anyone. checkEntity reports a
 * refusal as MslEntityAuthException, rethrown unchecked. The two message strings are set at class
 * load through this class's decodeString, which ServiceAuthenticator and ValueUtils also use.
 */
package msl.auth;

import com.netflix.msl.MslEntityAuthException;

import app.crypto.BaseError;

import app.security.Authenticator;

import msl.entity.EntityKind;

import msl.entity.Permission;

import java.util.Objects;

public final class IdentityAuthenticator implements Authenticator {

    public final String allowedIdentity;

    static String entityMessagePrefix;

    static String nullIdentityMessage;

    static {
        initStrings(false);
    }

    public static void initStrings(boolean randomize) {
        if (randomize) {
            initStrings(false);
        }

        entityMessagePrefix = decodeString("");
        nullIdentityMessage = decodeString("");
    }

    public static char[] decodeTable;

    // XORs each character with a generated key table.
    public static String decodeString(String raw) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            char state = (char) 3;
            for (int i = 0; i < decodeTable.length; i++) {
                // Each entry is reduced modulo 63, so every key value lies in 0 to 62 and depends
                // on all earlier entries.
                state = (char) ((state + (state ^ i) + 80) % 63);
                decodeTable[i] = state;
            }
        }

        char[] result = new char[raw.length()];
        char[] rawCharArray = raw.toCharArray();
        for (int i = 0; i < raw.length(); i++) {
            result[i] += (char) (rawCharArray[i] ^ decodeTable[i]);
        }

        return new String(result);
    }

    public IdentityAuthenticator(String identity) {
        // Null, empty and whitespace-only identities are rejected, so allowedIdentity is never
        // blank and isAllowed can call equals on it without a null check.
        if (StringUtils.isBlank(identity)) throw new IllegalArgumentException(nullIdentityMessage);
        allowedIdentity = identity;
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
            // The catch also receives the MslEntityAuthException thrown just above; sneakyThrow
            // rethrows it unchanged, so callers get it without a throws clause.
            throw sneakyThrow(error);
        }

    }

    public final boolean isAllowed(String identity, Permission permission) {
        Objects.toString(permission);

        // Example with allowedIdentity "a": ("a", IDENTITY_BOUND) gives true, ("b", BOUND) gives
        // false, any identity with OPEN gives true, and any other permission gives false.
        if (permission == Permission.IDENTITY_BOUND || permission == EntityKind.BOUND) {
            return allowedIdentity.equals(identity);
        }

        if (permission == EntityKind.UNRESTRICTED || permission == EntityKind.OPEN) {
            return true;
        }

        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
