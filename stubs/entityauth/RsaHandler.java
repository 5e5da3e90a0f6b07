/*
 * Stand-in for the MSL library's RSA entity authentication factory, written from its callers in this project.
 */
package entityauth;

import msl.auth.ServiceAuthenticator;

public class RsaHandler extends SchemeHandler {
    public final Object keys;
    public final ServiceAuthenticator authenticator;

    public RsaHandler(Object keys, ServiceAuthenticator authenticator) {
        super(AuthScheme.RSA);
        this.keys = keys;
        this.authenticator = authenticator;
    }
}
