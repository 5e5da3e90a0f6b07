/*
 * Stand-in for the MSL library's identity (unauthenticated) entity authentication factory, written from its callers in this project.
 */
package entityauth;

import msl.auth.IdentityAuthenticator;

public class IdentityHandler extends SchemeHandler {
    public final IdentityAuthenticator authenticator;

    public IdentityHandler(IdentityAuthenticator authenticator) {
        super(ExtendedAuthScheme.IDENTITY);
        this.authenticator = authenticator;
    }
}
