/*
 * Stand-in for the MSL library's entity authentication data factory: the device's own entity authentication data from its configuration, written from its callers in this project.
 */
package message;

import config.AppConfig;
import entityauth.ExtendedAuthScheme;
import schemes.Envelope;

public final class AuthDataFactory {
    private AuthDataFactory() {
    }

    public static Envelope create(AppConfig config) {
        return new Envelope(ExtendedAuthScheme.IDENTITY, config.getIdentity());
    }
}
